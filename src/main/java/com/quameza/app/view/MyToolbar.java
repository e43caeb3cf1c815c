package com.quameza.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.power.maxcleaner.app.lite.R;

/**
 * The screens' title bar: white title and a back arrow.
 */
public class MyToolbar extends Toolbar {
    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTitleTextColor(Color.WHITE);
        setNavigationIcon(R.drawable.abc_ic_ab_back_material);
    }
}
