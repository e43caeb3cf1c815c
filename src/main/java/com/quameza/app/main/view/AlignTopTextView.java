/*
 * setAlignTextTop names a view under the same parent by id. Each layout pass then moves this view
 * by translation only, so its laid-out bounds stay unchanged.
 */
package com.quameza.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small text (such as a unit) whose glyph tops line up with those of a larger text beside it.
 */
public class AlignTopTextView extends AppCompatTextView {
    /**
     * NO_ID finds no view, so no shift is applied until an id is set.
     */
    public int alignId = View.NO_ID;

    public AlignTopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlignTextTop(int id) {
        alignId = id;
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View parent = (View) getParent();
        TextView other = parent == null ? null : parent.findViewById(alignId);
        if (other != null) {
            // Glyph top = view top + baseline + ascent (ascent is negative). For example,
            // 0+40-30=10 against 20+15-11=24 gives a shift of -14.
            float otherTop = other.getTop() + other.getBaseline() + other.getPaint().ascent();
            float ownTop = getTop() + getBaseline() + getPaint().ascent();
            setTranslationY(otherTop - ownTop);
        }
    }
}
