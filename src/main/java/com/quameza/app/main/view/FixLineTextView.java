package com.quameza.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that keeps a fixed height once one is set, whatever its text.
 */
public class FixLineTextView extends AppCompatTextView {
    public int fixHeight;

    public FixLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixHeight(int height) {
        fixHeight = height;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, fixHeight > 0
                ? View.MeasureSpec.makeMeasureSpec(fixHeight, View.MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
