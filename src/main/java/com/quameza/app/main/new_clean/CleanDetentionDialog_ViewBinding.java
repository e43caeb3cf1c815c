/*
 * Connects CleanDetentionDialog's view fields to views in a source view and wires the close,
 * cancel and quit clicks to target.onViewClicked. The constructor finds each required view by id,
 * casts it and stores it on the target. The three clickable views are also kept here so that
 * unbind can remove their listeners. unbind nulls the target's fields and may run only once.
 */
package com.quameza.app.main.new_clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.power.maxcleaner.app.lite.R;

public class CleanDetentionDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and a second unbind then throws IllegalStateException.
     */
    public CleanDetentionDialog target;

    /**
     * Kept only so unbind can detach its listener. The same holds for cancelView and quitView.
     */
    public View closeView;

    public View cancelView;

    public View quitView;

    @UiThread
    public CleanDetentionDialog_ViewBinding(final CleanDetentionDialog target, View source) {
        this.target = target;

        // The lookup fails if the id is missing or the view has another type, and the quoted text
        // names the field in the error.
        target.mIvBgTop = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'mIvBgTop'", ImageView.class);
        View view;
        // A single lookup serves both the field and the listener, so they refer to the same view.
        view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'mIvDialogClose' and method 'onViewClicked'");
        target.mIvDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'mIvDialogClose'", ImageView.class);
        closeView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvDialogCenterText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_center_text, "field 'mTvDialogCenterText'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view2, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_quit, "field 'mTvQuit' and method 'onViewClicked'");
        target.mTvQuit = Utils.castView(view3, R.id.tv_quit, "field 'mTvQuit'", TextView.class);
        quitView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared right after the guard while the target's fields
        // are still nulled.
        CleanDetentionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBgTop = null;
        target.mIvDialogClose = null;
        target.mTvDialogCenterText = null;
        target.mTvCancel = null;
        target.mTvQuit = null;

        // Removing the listeners drops the views' references to the dialog held inside the
        // anonymous listeners.
        closeView.setOnClickListener(null);
        closeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        quitView.setOnClickListener(null);
        quitView = null;
    }
}
