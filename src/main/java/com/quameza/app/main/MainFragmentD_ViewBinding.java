/*
 * Binds one MainFragmentD to its inflated layout in a fixed order: first the fields that the
 * fragment reads, then the views that only take clicks. Each click target gets its own listener
 * object, and every one of them calls the same onViewClicked with the tapped view, so that method
 * must tell the targets apart by view id. The constructor must run once, after the layout exists;
 * unbind must run once, before the fragment is gone, and it undoes both kinds of binding. Views
 * are looked up by id in the source view, so the ids must exist in that layout.
 */
package com.quameza.app.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.candymobi.permission.view.FixImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.power.maxcleaner.app.lite.R;
import com.quameza.app.view.MyNestedScrollView;
import com.quameza.app.view.MyViewPager;

/**
 * Binds MainFragmentD's views from its layout and wires the 18 entries of its @OnClick to
 * onViewClicked; unbind clears the fields and the listeners.
 */
public class MainFragmentD_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so a null value marks bindings that are
     * already cleared.
     */
    public MainFragmentD target;

    /**
     * The click-only views are kept here only so that unbind can detach their listeners; the
     * fragment has no fields for them.
     */
    public View fl1View;
    public View fl2View;
    public View fl3View;
    public View fl4View;
    public View fl5View;
    public View fl6View;
    /**
     * The title's listener also goes to onViewClicked, like the six fl entries above.
     */
    public View tvTitleView;
    /**
     * Holds the same view as the fragment's mIvRight field, so unbind can clear its listener after
     * that field is set to null.
     */
    public View ivRightView;
    public View tvDeepBoostView;
    public View tvDeepCleanView;
    public View tvNotificationCleanerView;
    public View tvAppManagerView;
    public View tvNotificationAppLockView;
    public View tvDownloadCleanView;
    public View tvWechatCleanerView;
    public View tvVideoCleanerView;
    public View tvAlikeView;
    public View tvPrivatePhotoView;

    /**
     * The constructor sets listeners and fields that belong to views, so it is meant to be called
     * on the main thread.
     */
    @UiThread
    public MainFragmentD_ViewBinding(final MainFragmentD target, View source) {
        this.target = target;

        // Reused for each click target in turn; its value matters only until the next lookup.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type; the quoted text only names the field in that message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", MyViewPager.class);
        target.mLlIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mLlIndicator'", LinearLayout.class);
        // iv_right is both a field and a click target, so it is looked up once, then cast and
        // stored in both places.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        ivRightView = view;
        // ButterKnife's debouncing listener drops a click that comes while the re-enable posted
        // after an earlier click is still pending; that flag is shared by every such listener, so
        // a second tap on any of these views in the same frame is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Captures the final target, so this listener keeps the fragment reachable until
                // unbind removes it.
                target.onViewClicked(clickedView);
            }
        });
        // The rest of the plain fields are bound the same way; a missing id here fails the whole
        // binding before any later listeners are set.
        target.mIvFix = Utils.findRequiredViewAsType(source, R.id.iv_fix, "field 'mIvFix'", FixImageView.class);
        target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLBottom'", LinearLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", MyNestedScrollView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.view_app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivHomeUp = Utils.findRequiredViewAsType(source, R.id.iv_home_up, "field 'ivHomeUp'", ImageView.class);
        target.tvDragLabel = Utils.findRequiredViewAsType(source, R.id.tv_drag_label, "field 'tvDragLabel'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        target.relBackground = Utils.findRequiredViewAsType(source, R.id.rel_background, "field 'relBackground'", RelativeLayout.class);
        target.relFragment = Utils.findRequiredViewAsType(source, R.id.rel_fragment, "field 'relFragment'", RelativeLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Click-only lookups like this one leave no field on the fragment, so the view itself is
        // kept in fl1View.
        view = Utils.findRequiredView(source, R.id.fl_1, "method 'onViewClicked'");
        fl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_2, "method 'onViewClicked'");
        fl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_3, "method 'onViewClicked'");
        fl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_4, "method 'onViewClicked'");
        fl4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_5, "method 'onViewClicked'");
        fl5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_6, "method 'onViewClicked'");
        fl6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title's listener has the same shape as every other one here; what a title tap does
        // is decided only inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The tv_ rows that follow are bound in the same way as the fl entries, one listener per
        // view.
        view = Utils.findRequiredView(source, R.id.tv_deep_boost, "method 'onViewClicked'");
        tvDeepBoostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deep_clean, "method 'onViewClicked'");
        tvDeepCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notification_cleaner, "method 'onViewClicked'");
        tvNotificationCleanerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_app_manager, "method 'onViewClicked'");
        tvAppManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notification_app_lock, "method 'onViewClicked'");
        tvNotificationAppLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_clean, "method 'onViewClicked'");
        tvDownloadCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_cleaner, "method 'onViewClicked'");
        tvWechatCleanerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video_cleaner, "method 'onViewClicked'");
        tvVideoCleanerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alike, "method 'onViewClicked'");
        tvAlikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last click target; when this line is reached, all eighteen listeners are in place.
        view = Utils.findRequiredView(source, R.id.tv_private_photo, "method 'onViewClicked'");
        tvPrivatePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragmentD target = this.target;
        // A second call fails here, before it can touch fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's view fields are null, so its code must not use them once
        // it has been unbound.
        target.mViewPager = null;
        target.mLlIndicator = null;
        target.mIvRight = null;
        target.mIvFix = null;
        target.mLLBottom = null;
        target.mNestedScrollView = null;
        target.appBarLayout = null;
        target.ivTop = null;
        target.ivHomeUp = null;
        target.tvDragLabel = null;
        target.llTop = null;
        target.flBottom = null;
        target.relBackground = null;
        target.relFragment = null;
        target.rlTitle = null;

        // Taking off the listeners drops the fragment references that their closures capture; the
        // order of the views here does not matter.
        fl1View.setOnClickListener(null);
        fl1View = null;
        fl2View.setOnClickListener(null);
        fl2View = null;
        fl3View.setOnClickListener(null);
        fl3View = null;
        fl4View.setOnClickListener(null);
        fl4View = null;
        fl5View.setOnClickListener(null);
        fl5View = null;
        fl6View.setOnClickListener(null);
        fl6View = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvDeepBoostView.setOnClickListener(null);
        tvDeepBoostView = null;
        tvDeepCleanView.setOnClickListener(null);
        tvDeepCleanView = null;
        tvNotificationCleanerView.setOnClickListener(null);
        tvNotificationCleanerView = null;
        tvAppManagerView.setOnClickListener(null);
        tvAppManagerView = null;
        tvNotificationAppLockView.setOnClickListener(null);
        tvNotificationAppLockView = null;
        tvDownloadCleanView.setOnClickListener(null);
        tvDownloadCleanView = null;
        tvWechatCleanerView.setOnClickListener(null);
        tvWechatCleanerView = null;
        tvVideoCleanerView.setOnClickListener(null);
        tvVideoCleanerView = null;
        tvAlikeView.setOnClickListener(null);
        tvAlikeView = null;
        tvPrivatePhotoView.setOnClickListener(null);
        // When this line is reached, the binding holds no views and no fragment.
        tvPrivatePhotoView = null;
    }
}
