package com.quameza.app.main.lock;

import android.app.Activity;
import android.content.Intent;

import com.quameza.app.main.base.TitledActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * The app lock screen, opened once a password is saved: a titled screen. The caller's int rides
 * along under "type".
 */
public class AppLockActivity extends TitledActivity {
    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, AppLockActivity.class).putExtra("type", type));
    }

    @Override
    public int getTitleRes() {
        return R.string.app_lock_text;
    }
}
