package com.quameza.app.main.lock;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.core.AppLockConfig;
import app.core.BaseActivity;
import app.core.DeviceUtils;
import app.core.PermissionHelper;
import app.core.ServiceLocator;

import butterknife.BindView;
import butterknife.OnClick;

import com.power.maxcleaner.app.lite.R;

/**
 * Sets the app lock password: an empty one is refused with a message; a saved one opens the lock
 * screen in place of the guide.
 */
public class AppLockGuideActivity extends BaseActivity {
    @BindView(R.id.et_password)
    public EditText etPassword;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AppLockGuideActivity.class));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_app_lock_guide;
    }

    @Override
    public int getTitleRes() {
        return R.string.app_lock_guide_title;
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClicked() {
        String password = etPassword.getText().toString();
        if (DeviceUtils.isEmpty(password)) {
            PermissionHelper.showToast(this, getString(R.string.app_lock_password_empty));
            return;
        }
        ServiceLocator.getInstance().get(AppLockConfig.class).setPassword(password);
        // 4 is what the home's app lock entry passes to the lock screen.
        AppLockActivity.start(this, 4);
        finish();
    }
}
