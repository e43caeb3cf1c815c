/*
 * A BaseDialog whose title and confirm label name the app lock, with its content from
 * layout_app_lock_tip; the positive action opens AppLockGuideActivity.
 */
package com.quameza.app.main.lock;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quameza.app.main.base.BaseDialog;
import com.power.maxcleaner.app.lite.R;

/**
 * Invites the user to the app lock: a message, and a button that opens the guide.
 */
public class GuideAppLockDialog extends BaseDialog {

    /**
     * The activity passed in is the one the guide is started from.
     */
    public GuideAppLockDialog(AppCompatActivity activity) {
        super(activity);
        setListener(action -> {
            // Only the positive button acts; any other action opens nothing here.
            if (action == DialogInterface.BUTTON_POSITIVE) {
                AppLockGuideActivity.start(activity);
            }
        });
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.app_lock_text);
    }

    @Override
    public void onContentInflated(View content) {
        setConfirmText(getContext().getString(R.string.app_lock_go));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_app_lock_tip;
    }
}
