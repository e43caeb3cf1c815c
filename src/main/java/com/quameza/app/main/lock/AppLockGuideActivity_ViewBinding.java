/*
 * Connects AppLockGuideActivity's password field and confirm button to the inflated view, and
 * undoes both on unbind.
 */
package com.quameza.app.main.lock;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.power.maxcleaner.app.lite.R;

/**
 * Binds the guide's password field and sends the confirm button's clicks to onConfirmClicked.
 */
public class AppLockGuideActivity_ViewBinding implements Unbinder {
    public AppLockGuideActivity target;

    public View confirmView;

    @UiThread
    public AppLockGuideActivity_ViewBinding(final AppLockGuideActivity target, View source) {
        this.target = target;

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // Kept so that unbind can detach the click listener set below.
        confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClicked'");
        // The debouncing listener drops a second click that comes in quick succession, so one tap
        // confirms once.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConfirmClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppLockGuideActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's field is cleared along with the listener, so neither keeps the old view.
        target.etPassword = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
