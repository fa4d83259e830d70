/*
 * Drawable that fills its bounds with bottomColor, then paints topColor over the region above a
 * straight line between two points on the side edges. The line ends are given as percentages of
 * the height and fixed at build time through the Builder. Only alpha and the colour filter change
 * afterwards, and each change requests a redraw.
 */
package com.telsalia.base.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Two-colour background split by a slanted line: topColor above it, bottomColor below. The line
 * meets the left edge at left percent of the height and the right edge at right percent.
 */
public class SlantBackground extends Drawable {
    /**
     * Percent of the height where the line meets the left edge: 0 is the top and 100 the bottom.
     * Values outside 0 to 100 put the point outside the bounds.
     */
    private final int left;
    private final int right;
    private final int topColor;
    private final int bottomColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int alpha = 255;

    private SlantBackground(Builder builder) {
        this.left = builder.left;
        this.right = builder.right;
        this.topColor = builder.topColor;
        this.bottomColor = builder.bottomColor;
        paint.setStyle(Paint.Style.FILL);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Example: bounds 200 high starting at top 0, with left 30 and right 60, give leftY 60 and
        // rightY 120. Dividing by 100f keeps the result a float.
        float leftY = bounds.top + bounds.height() * left / 100f;
        float rightY = bounds.top + bounds.height() * right / 100f;
        // The whole rectangle is painted first, so the top polygon only has to cover its own part.
        setPaintColor(bottomColor);
        canvas.drawRect(bounds, paint);
        // The path is reused on every draw, so it must be reset before the new outline is added.
        path.reset();
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.right, bounds.top);
        path.lineTo(bounds.right, rightY);
        path.lineTo(bounds.left, leftY);
        path.close();
        setPaintColor(topColor);
        canvas.drawPath(path, paint);
    }

    private void setPaintColor(int color) {
        paint.setColor(color);
        // Combines the colour's own alpha with the drawable's alpha. A colour with alpha 128 and
        // drawable alpha 128 paint at 64 (128*128/255, truncated).
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because either colour may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Fields left unset stay 0, which makes both colours fully transparent and puts both line ends
     * at the top edge.
     */
    public static class Builder {
        private int left;
        private int right;
        private int topColor;
        private int bottomColor;

        public Builder left(int left) {
            this.left = left;
            return this;
        }

        public Builder right(int right) {
            this.right = right;
            return this;
        }

        public Builder topColor(int topColor) {
            this.topColor = topColor;
            return this;
        }

        public Builder bottomColor(int bottomColor) {
            this.bottomColor = bottomColor;
            return this;
        }

        public SlantBackground build() {
            return new SlantBackground(this);
        }
    }
}
