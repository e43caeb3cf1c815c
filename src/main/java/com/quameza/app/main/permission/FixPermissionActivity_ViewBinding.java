/*
 * Looks up the fix screen's list container, empty text and button in the inflated view and assigns
 * them to FixPermissionActivity's fields. Button clicks go to onFixClicked through a debouncing
 * listener, and unbind reverses all of it.
 */
package com.quameza.app.main.permission;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.power.maxcleaner.app.lite.R;

/**
 * Binds the fix screen's list, empty text and button; the button's clicks go to onFixClicked.
 */
public class FixPermissionActivity_ViewBinding implements Unbinder {
    public FixPermissionActivity target;

    public View fixView;

    @UiThread
    public FixPermissionActivity_ViewBinding(final FixPermissionActivity target, View source) {
        this.target = target;

        target.llItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'llItems'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // One lookup serves both the btnFix field and the click handler; the description names
        // both in the error a missing view raises.
        View view = Utils.findRequiredView(source, R.id.btn_fix, "field 'btnFix' and method 'onFixClicked'");
        target.btnFix = Utils.castView(view, R.id.btn_fix, "field 'btnFix'", Button.class);
        // Kept so unbind can still remove the listener after the activity's field is cleared.
        fixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFixClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FixPermissionActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llItems = null;
        target.tvEmpty = null;
        target.btnFix = null;
        fixView.setOnClickListener(null);
        fixView = null;
    }
}
