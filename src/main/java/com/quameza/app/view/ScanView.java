/*
 * Draws a faint ring with a full-opacity radius line. A linear, endlessly repeating animator moves
 * the line's angle from 0 to 360 degrees every 1.5 s. Each animator update stores the angle and
 * asks for a redraw, and onDraw reads that stored angle.
 */
package com.quameza.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The scan animation: a ring with a beam sweeping round it while the scan runs.
 */
public class ScanView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    public float angle;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(6f);
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        // The isStarted check keeps a second call from restarting the animator, which would snap
        // the beam back to 0 degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the stroke inside the view. In a 200 by 300 view the
        // centre is (100, 150) and the radius is 100 - 6 = 94.
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(120);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setAlpha(255);
        // Angle 0 points right, and because screen y grows downward, 90 points down, so the beam
        // sweeps clockwise.
        double rad = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), paint);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here stops the infinite animator from invalidating a view that is no longer
        // attached.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
