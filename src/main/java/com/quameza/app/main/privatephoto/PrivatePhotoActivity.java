/*
 * A TitledActivity titled with the private photo string; start opens it from any activity, with no
 * extras.
 */
package com.quameza.app.main.privatephoto;

import android.app.Activity;
import android.content.Intent;

import com.quameza.app.main.base.TitledActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * The home's private photo entry: a titled screen.
 */
public class PrivatePhotoActivity extends TitledActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PrivatePhotoActivity.class));
    }

    @Override
    public int getTitleRes() {
        return R.string.private_photo_text;
    }
}
