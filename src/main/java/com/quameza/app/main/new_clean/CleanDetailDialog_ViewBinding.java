/*
 * Connects CleanDetailDialog's view fields to views in a source view, wires its clicks, and undoes
 * both on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the target. The four clickable views (install, path, cancel and clean) each get
 * a debouncing listener that forwards to target.onViewClicked. Those views are also kept in fields
 * so that unbind can detach their listeners. unbind clears the target's fields and those listeners
 * and may run only once; a second call throws IllegalStateException.
 */
package com.quameza.app.main.new_clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.app.main.view.FixLineTextView;
import com.power.maxcleaner.app.lite.R;

public class CleanDetailDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the guard against a second unbind.
     */
    public CleanDetailDialog target;

    /**
     * Held only so unbind can remove this view's listener. The same holds for the three view
     * fields below.
     */
    public View installView;

    public View pathView;

    public View cancelView;

    public View cleanView;

    @UiThread
    public CleanDetailDialog_ViewBinding(final CleanDetailDialog target, View source) {
        this.target = target;

        // Required lookups fail if the id is absent or the view has another type, and the quoted
        // text names the field in the error.
        target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
        target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
        View view;
        // The view is found once and then cast, so the field and the listener are attached to the
        // same instance.
        view = Utils.findRequiredView(source, R.id.tv_install, "field 'mTvInstall' and method 'onViewClicked'");
        target.mTvInstall = Utils.castView(view, R.id.tv_install, "field 'mTvInstall'", TextView.class);
        installView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_path, "field 'mTvPath' and method 'onViewClicked'");
        target.mTvPath = Utils.castView(view2, R.id.tv_path, "field 'mTvPath'", TextView.class);
        pathView = view2;
        // Forwards path clicks too, although onViewClicked has no case for this id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view3, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
        target.mTvClean = Utils.castView(view4, R.id.tv_clean, "field 'mTvClean'", TextView.class);
        cleanView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvCacheText = Utils.findRequiredViewAsType(source, R.id.tv_cache_text, "field 'mTvCacheText'", TextView.class);
        target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
        target.mRlClean = Utils.findRequiredViewAsType(source, R.id.rl_clean, "field 'mRlClean'", RelativeLayout.class);
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", FixLineTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so that the field can be cleared right after the guard while the
        // target's views are still reached.
        CleanDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call hits the guard above even if a later step throws.
        this.target = null;

        target.mIvAppIcon = null;
        target.mTvAppName = null;
        target.mTvInstall = null;
        target.mTvSize = null;
        target.mTvVersion = null;
        target.mTvDate = null;
        target.mTvPath = null;
        target.mTvCancel = null;
        target.mTvClean = null;
        target.mTvCacheText = null;
        target.mTvCache = null;
        target.mRlClean = null;
        target.tvPathName = null;
        target.container = null;
        target.mScrollView = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the dialog.
        installView.setOnClickListener(null);
        installView = null;
        pathView.setOnClickListener(null);
        pathView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
    }
}
