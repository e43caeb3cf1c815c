package com.quameza.app.main.base;

import app.core.BaseActivity;

import com.power.maxcleaner.app.lite.R;

/**
 * Base of the screens that show only their title: one plain layout with the title bar.
 */
public abstract class TitledActivity extends BaseActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_titled;
    }
}
