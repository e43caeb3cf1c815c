/*
 * A TitledActivity titled with the space clean string; start opens it from an activity, with no
 * extras.
 */
package com.quameza.app.main.spaceclean;

import android.app.Activity;
import android.content.Intent;

import com.quameza.app.main.base.TitledActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * The home's space clean entry: a titled screen.
 */
public class SpaceCleanActivity extends TitledActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SpaceCleanActivity.class));
    }

    @Override
    public int getTitleRes() {
        return R.string.space_clean_text;
    }
}
