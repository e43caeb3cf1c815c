/*
 * Titled screen for the app manager entry; it adds only its own title to TitledActivity's layout.
 */
package com.quameza.app.main.appmanager;

import android.app.Activity;
import android.content.Intent;

import com.quameza.app.main.base.TitledActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * The home's app manager entry: a titled screen.
 */
public class UninstallAppActivity extends TitledActivity {
    /**
     * Launches this screen from the given activity with a plain intent.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UninstallAppActivity.class));
    }

    @Override
    public int getTitleRes() {
        return R.string.app_manager_text;
    }
}
