package com.quameza.app.main.notificatoin;

import com.quameza.app.main.base.TitledActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * The home's notification cleaner entry: a titled screen, started with "from" in its intent.
 */
public class NotificationListActivity extends TitledActivity {
    @Override
    public int getTitleRes() {
        return R.string.notification_cleaner_text;
    }
}
