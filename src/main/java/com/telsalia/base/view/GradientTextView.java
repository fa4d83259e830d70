/*
 * Text view built only from code, with a size, two colours and a bold flag. Its paint's horizontal
 * gradient is rebuilt on each size change.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose text runs from startColor on the left to endColor on the right; textSize in sp.
 */
public class GradientTextView extends AppCompatTextView {
    private final int startColor;
    private final int endColor;

    public GradientTextView(Context context, int textSize, int startColor, int endColor, boolean bold) {
        super(context);
        this.startColor = startColor;
        this.endColor = endColor;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (bold) {
            setTypeface(getTypeface(), Typeface.BOLD);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the view's width, not the text's, so short left-aligned text shows
        // mostly the start colour; CLAMP holds the end colours beyond the ends.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
