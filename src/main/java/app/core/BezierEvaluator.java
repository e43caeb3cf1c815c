/*
 * Computes points on a cubic Bezier curve for Android property animations. The two control points
 * are fixed at construction, and each animation's start and end values serve as the curve's
 * endpoints.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {
    public PointF controlPoint1, controlPoint2;
    public PointF tempPoint = new PointF();

    public BezierEvaluator(PointF p1, PointF p2) {
        this.controlPoint1 = p1;
        this.controlPoint2 = p2;
    }

    // Cubic Bezier point; the returned instance is reused between calls.
    public PointF evaluatePoint(float t, PointF startValue, PointF endValue) {
        float u = 1 - t;
        float tt = t * t;
        float uu = u * u;
        float uuu = uu * u;
        float ttt = tt * t;

        // The weights u³, 3u²t, 3ut² and t³ always sum to one. At t = 0.5 they are 0.125, 0.375,
        // 0.375 and 0.125, so the midpoint leans toward the control points.
        tempPoint.x = uuu * startValue.x + 3 * uu * t * controlPoint1.x + 3 * u * tt * controlPoint2.x
            + ttt * endValue.x;
        tempPoint.y = uuu * startValue.y + 3 * uu * t * controlPoint1.y + 3 * u * tt * controlPoint2.y
            + ttt * endValue.y;

        return tempPoint;
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        return evaluatePoint(t, (PointF) startValue, (PointF) endValue);
    }
}
