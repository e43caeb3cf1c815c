package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for the outside tab indicator's line indicator: a line of the line colour along the
 * bottom edge, under the selected title.
 */
public class LineIndicator extends PagerIndicator {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineIndicator(Context context) {
        super(context);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (target != null) {
            int height = getHeight();
            canvas.drawRect(target.getLeft(), height - DisplayUtils.dpToPx(getContext(), 3), target.getRight(), height, paint);
        }
    }
}
