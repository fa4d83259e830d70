/*
 * Text view with an optional icon-font typeface and an outline behind its glyphs, both set from
 * XML attributes in the constructor. When a stroke width is set, onDraw first draws the laid-out
 * text as a stroke and then lets the normal draw fill it on top.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telsalia.base.R;

/**
 * Text view that can use the custom icon font (iconFont) and draw an outline around its text
 * (strokeTextColor, strokeTextWidth).
 */
public class CustomTextView extends AppCompatTextView {
    private int strokeColor;
    private float strokeWidth;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        boolean iconFont = ta.getBoolean(R.styleable.CustomTextView_iconFont, false);
        strokeColor = ta.getColor(R.styleable.CustomTextView_strokeTextColor, 0);
        // A width of 0, the default, turns the outline off; the colour defaults to 0, which is
        // transparent.
        strokeWidth = ta.getDimension(R.styleable.CustomTextView_strokeTextWidth, 0);
        ta.recycle();
        if (iconFont) {
            setTypeface(IconFontView.loadFont(context, R.font.custom_font));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // The layout is null before the first measure, so nothing is outlined until then.
        if (strokeWidth > 0 && layout != null) {
            // 先用同一画笔画描边，再画正文
            TextPaint paint = getPaint();
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            // The layout draws with this same TextPaint, so it is restyled to stroke here and its
            // style, width and colour are restored before super.onDraw fills the text.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // Layout coordinates exclude padding and compound drawables, so this offset lines the
            // outline up with the filled text.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
