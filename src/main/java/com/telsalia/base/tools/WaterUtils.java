/*
 * Renders a TextView into a bitmap copy, so callers can style the watermark text with normal view
 * attributes. The view is measured and laid out here, then drawn once.
 */
package com.telsalia.base.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

/**
 * Draws a (detached) TextView onto a copy of a bitmap, centred and then moved by x, y pixels.
 */
public class WaterUtils {

    public static Bitmap addWatermark(Context context, Bitmap bitmap, TextView textView, int x, int y) {
        // AT_MOST the bitmap width, so long text wraps inside the image; height is unbounded.
        int spec = View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST);
        textView.measure(spec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());

        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // For a 1000×600 bitmap, 200×50 text and x=0, y=100, the text's top-left lands at (400,
        // 375).
        canvas.translate((result.getWidth() - textView.getWidth()) / 2f + x,
                (result.getHeight() - textView.getHeight()) / 2f + y);
        textView.draw(canvas);
        return result;
    }
}
