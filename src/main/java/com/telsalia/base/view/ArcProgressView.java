/*
 * Draws a 270° gauge opening at the bottom. The constructor reads colours and sizes from XML
 * attributes once; onSizeChanged fits a square arc box and rotates a sweep gradient to the arc's
 * start; setProgress clamps the target and starts an Animation. Each animation step sets
 * currentProgress and invalidates, and onDraw reads it to draw the track, the progress arc and the
 * anchor. The bound TextView is rewritten only when both it and the listener are set.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.telsalia.base.R;

/**
 * 270° arc progress: a background track, a three-colour progress arc and an anchor dot (on a
 * larger ring) at the progress end. setProgress animates from 0, and each animation step may
 * rewrite a bound TextView through OnAnimationListener.
 */
public class ArcProgressView extends View {
    /**
     * Angles run clockwise from 3 o'clock, so the arc starts lower-left and ends lower-right,
     * leaving a 90° gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final int anchorBgColor;
    private final float anchorBgRadius;
    private final int anchorColor;
    private final float anchorRadius;
    private final int arcBackground;
    private final float arcWidth;
    private final int[] progressColors;
    private final float progressMax;

    private float progress = 0f; // 目标进度
    private float currentProgress = 0f; // 动画中的进度
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint anchorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private TextView textView;
    private OnAnimationListener onAnimationListener;

    public interface OnAnimationListener {
        String howToChangeText(float interpolatedTime, float floatProgress, float floatMaxProgress);
    }

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView);
        anchorBgColor = ta.getColor(R.styleable.ArcProgressView_anchor_bg_color, Color.WHITE);
        anchorBgRadius = ta.getDimension(R.styleable.ArcProgressView_anchor_bg_radius, 8 * density);
        anchorColor = ta.getColor(R.styleable.ArcProgressView_anchor_color, Color.parseColor("#fe706f"));
        anchorRadius = ta.getDimension(R.styleable.ArcProgressView_anchor_radius, 5 * density);
        arcBackground = ta.getColor(R.styleable.ArcProgressView_arc_background, Color.parseColor("#eeeeee"));
        arcWidth = ta.getDimension(R.styleable.ArcProgressView_arc_width, 10 * density);
        progressColors = new int[]{
                ta.getColor(R.styleable.ArcProgressView_progress_color1, Color.parseColor("#ffd86f")),
                ta.getColor(R.styleable.ArcProgressView_progress_color2, Color.parseColor("#fe9f6f")),
                ta.getColor(R.styleable.ArcProgressView_progress_color3, Color.parseColor("#fe706f"))};
        // A progress_max of 0 or below keeps the progress arc empty, because onDraw divides by it
        // only when it is positive.
        progressMax = ta.getFloat(R.styleable.ArcProgressView_progress_max, 100f);
        ta.recycle();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(arcWidth);
        anchorPaint.setStyle(Paint.Style.FILL);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.onAnimationListener = listener;
    }

    /** Animates the arc from 0 to progress (capped at progress_max) in duration ms. */
    public void setProgress(float progress, int duration) {
        // With max 100, 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(progress, progressMax));
        ProgressAnimation animation = new ProgressAnimation();
        animation.setDuration(duration);
        // Each call restarts from 0, because currentProgress is derived only from the animation's
        // time fraction.
        startAnimation(animation);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 留出描边和锚点的空间
        float inset = Math.max(arcWidth / 2f, anchorBgRadius);
        float size = Math.min(w, h) - inset * 2;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(),
                progressColors, new float[]{0f, 0.375f, 0.75f});
        Matrix matrix = new Matrix();
        // SweepGradient starts at 3 o'clock; rotating it by START_ANGLE about the centre moves
        // position 0 to the arc's start.
        matrix.setRotate(START_ANGLE, arcRect.centerX(), arcRect.centerY());
        gradient.setLocalMatrix(matrix);
        arcPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 背景轨道
        Shader shader = arcPaint.getShader();
        // A shader overrides the paint colour, so it is set aside for the plain track and restored
        // for the progress arc.
        arcPaint.setShader(null);
        arcPaint.setColor(arcBackground);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // 进度
        arcPaint.setShader(shader);
        // sweep = 270 × current / max: 50 of 100 gives 135°, so the progress ends straight up.
        float sweep = progressMax > 0 ? SWEEP_ANGLE * currentProgress / progressMax : 0f;
        if (sweep > 0) {
            canvas.drawArc(arcRect, START_ANGLE, sweep, false, arcPaint);
        }
        // 锚点
        double angle = Math.toRadians(START_ANGLE + sweep);
        // The anchor sits on the stroke's centre line at the end angle: for the 268-px box centred
        // at (200, 150) and a 135° sweep, angle 270° gives (200, 16).
        float x = (float) (arcRect.centerX() + arcRect.width() / 2f * Math.cos(angle));
        float y = (float) (arcRect.centerY() + arcRect.height() / 2f * Math.sin(angle));
        anchorPaint.setColor(anchorBgColor);
        canvas.drawCircle(x, y, anchorBgRadius, anchorPaint);
        anchorPaint.setColor(anchorColor);
        canvas.drawCircle(x, y, anchorRadius, anchorPaint);
    }

    private class ProgressAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // interpolatedTime goes from 0 to 1 through the interpolator, so currentProgress
            // climbs from 0 to the target; the view itself is not transformed.
            currentProgress = interpolatedTime * progress;
            if (textView != null && onAnimationListener != null) {
                // The listener gets the time fraction, the target and the max, and returns the
                // text to show.
                textView.setText(onAnimationListener.howToChangeText(interpolatedTime, progress, progressMax));
            }
            invalidate();
        }
    }
}
