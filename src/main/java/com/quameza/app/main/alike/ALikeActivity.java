/*
 * Titled screen for the similar photos entry; all its layout and behaviour come from
 * TitledActivity.
 */
package com.quameza.app.main.alike;

import android.app.Activity;
import android.content.Intent;

import com.quameza.app.main.base.TitledActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * The home's similar photos entry: a titled screen.
 */
public class ALikeActivity extends TitledActivity {
    /**
     * Started from the caller's activity with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ALikeActivity.class));
    }

    @Override
    public int getTitleRes() {
        return R.string.alike_text;
    }
}
