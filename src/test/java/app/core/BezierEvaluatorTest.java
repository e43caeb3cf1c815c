/*
 * Checks that the evaluator, built from two control points, returns the start point at t 0, the
 * end point at t 1 and the cubic curve's midpoint at t 0.5.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BezierEvaluatorTest {
    @Test
    public void pointsFollowTheCubicCurve() {
        BezierEvaluator evaluator = new BezierEvaluator(new PointF(0, 100), new PointF(100, 100));
        PointF start = new PointF(0, 0);
        PointF end = new PointF(100, 0);

        // evaluate's result needs a cast here, while evaluatePoint returns a PointF directly.
        PointF p = (PointF) evaluator.evaluate(0f, start, end);
        assertEquals(0f, p.x, 1e-4);
        assertEquals(0f, p.y, 1e-4);
        p = evaluator.evaluatePoint(1f, start, end);
        assertEquals(100f, p.x, 1e-4);
        assertEquals(0f, p.y, 1e-4);
        // Weights 0.125, 0.375, 0.375, 0.125 at t = 0.5.
        p = evaluator.evaluatePoint(0.5f, start, end);
        assertEquals(50f, p.x, 1e-4);
        // Both control points sit at height 100 and both ends at 0, so y = 0.375·100 + 0.375·100 =
        // 75. x = 0.375·100 + 0.125·100 = 50.
        assertEquals(75f, p.y, 1e-4);
    }
}
