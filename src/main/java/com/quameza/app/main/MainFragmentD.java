/*
 * Builds the home screen as a fragment: a two-page pager holding a junk-clean circle and a native
 * ad slot, a collapsing app bar that fades and scales the pager as it scrolls, a grid of tool
 * entries, and a fix icon that wobbles when fix items exist. onViewCreated runs initPage, which
 * wires the animation, fix-item and ad listeners from ServiceLocator and then builds the pager.
 * initCircleSize must follow initViewPager, because it sizes views inside the page that
 * initViewPager inflates. Listeners saved in fields during setup are the same objects that
 * onDestroyView unregisters, and onPause dismisses the first-run popup.
 */
package com.quameza.app.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cm.tt.cmmediationchina.core.in.IMediationConfig;

import app.core.AdConfigModule;
import app.core.AdListener;
import app.core.AdListenerAdapter;
import app.core.AdManager;
import app.core.AdTracker;
import app.core.AnimListener;
import app.core.AnimManager;
import app.core.AnimationTask;
import app.core.AppInitStats;
import app.core.AppLockConfig;
import app.core.AppPreferences;
import app.core.BaseFragment;
import app.core.BatteryModule;
import app.core.CleanStatsModule;
import app.core.ClickStats;
import app.core.CoreModule;
import app.core.DisplayUtils;
import app.core.EventLogger;
import app.core.FixItemListener;
import app.core.FixItemStats;
import app.core.LogUtils;
import app.core.NotificationHelper;
import app.core.ServiceLocator;
import app.core.SizeSettingModule;

import com.quameza.app.bean.FixItem;
import com.quameza.app.main.alike.ALikeActivity;
import com.quameza.app.main.anim.CourseAnimActivity;
import com.quameza.app.main.appmanager.UninstallAppActivity;
import com.quameza.app.main.baidu.BaiduFragment;
import com.quameza.app.main.boost.BoostActivity;
import com.quameza.app.main.boost.DeepBoostActivity;
import com.quameza.app.main.clean.DeepCleanActivity;
import com.quameza.app.main.clean.VideoCleanActivity;
import com.quameza.app.main.download_clean.DownLoadCleanActivity;
import com.quameza.app.main.lock.AppLockActivity;
import com.quameza.app.main.lock.AppLockGuideActivity;
import com.quameza.app.main.lock.GuideAppLockDialog;
import com.quameza.app.main.new_clean.JunkCleanActivity;
import com.quameza.app.main.notificatoin.NotificationListActivity;
import com.quameza.app.main.permission.FixPermissionActivity;
import com.quameza.app.main.privatephoto.PrivatePhotoActivity;
import com.quameza.app.main.security.SecurityScanActivity;
import com.quameza.app.main.spaceclean.SpaceCleanActivity;
import com.quameza.app.main.wechat.WeChatCleanActivity;
import com.quameza.app.view.MyNestedScrollView;
import com.quameza.app.view.MyViewPager;
import com.quameza.app.view.RotatePageTransformer;
import com.candymobi.permission.view.FixImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.power.maxcleaner.app.lite.R;

import java.util.List;
import java.util.Random;

/**
 * Hosts the home tools screen. Its state lives in view references bound by ButterKnife plus the
 * managers fetched in initPage, so most methods assume initPage has already run.
 */
public class MainFragmentD extends BaseFragment {

    /**
     * Static, so one counter is shared by every instance; the animation listener decrements it on
     * each animation start.
     */
    public static int animatingCount;
    @BindView(R.id.view_pager)
    public MyViewPager mViewPager;
    @BindView(R.id.ll_indicator)
    public LinearLayout mLlIndicator;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.iv_fix)
    public FixImageView mIvFix;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLLBottom;
    @BindView(R.id.nested_scroll_view)
    public MyNestedScrollView mNestedScrollView;
    @BindView(R.id.view_app_bar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.iv_home_up)
    public ImageView ivHomeUp;

    @BindView(R.id.tv_drag_label)
    public TextView tvDragLabel;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.fl_bottom)
    public FrameLayout flBottom;

    @BindView(R.id.rel_background)
    public RelativeLayout relBackground;
    @BindView(R.id.rel_fragment)
    public RelativeLayout relFragment;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    public MainPagerAdapter pagerAdapter;
    public ObjectAnimator rotateAnimator;
    public AdManager adManager;
    public AnimManager animManager;
    public BatteryModule fixManager;
    public AnimationTask animationTask;
    public View cleanCircleView;
    public RelativeLayout adPageView;
    public FrameLayout adContainer;
    public PopupWindow fixPopup;
    public ViewPager.OnPageChangeListener pageListener;
    public AnimListener animListener;
    /**
     * Refreshes the pager's ad page only when the loaded ad's key is "view_ad_main"; loads for any
     * other key are ignored.
     */
    public AdListener adListener = new AdListenerAdapter() {
        @Override
        public void onAdLoaded(IMediationConfig mediationConfig, Object data) {
            super.onAdLoaded(mediationConfig, data);
            // adManager is set in initPage, so a callback before then returns without touching
            // views.
            if (adManager == null) {
                return;
            }
            if (TextUtils.equals(mediationConfig.getAdKey(), "view_ad_main")) {
                updateAdContainer();
            }
        }
    };

    /**
     * The fix manager reports its item list here, and the list size drives the fix icon and popup
     * through updateFixBadge.
     */
    public FixItemListener fixListener = new FixItemListener() {
        @Override
        public void onFixItemsLoaded(List<FixItem> fixItemList) {
            // An empty list gives a badge of 0, which hides the fix icon.
            updateFixBadge(fixItemList.size());
        }

        @Override
        public void onFixItemsCleared() {
        }
    };
    /**
     * The pager's measured height as converted by pxToDp, minus 60; written once by the global
     * layout listener in initViewPager.
     */
    public int viewPagerHeight;
    /**
     * Last offset handled by onAppBarOffsetChanged, used to skip repeat callbacks with the same
     * value.
     */
    public int appBarOffset;

    /**
     * The caller's source tag is stored under the "from" argument key.
     */
    public static MainFragmentD newInstance(String from) {
        MainFragmentD fragment = new MainFragmentD();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative while it
     * collapses. An unchanged offset returns early, so a repeat call with the stored value changes
     * nothing.
     */
    public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarOffset == verticalOffset) return;
        // The home-up icon shows only while the bar is fully expanded.
        ivHomeUp.setVisibility(verticalOffset == 0 ? View.VISIBLE : View.INVISIBLE);

        // The pager scales and fades over the first half of the scroll range. With a range of 400
        // and verticalOffset = -100: max = 200, x = 1 - 100/200 = 0.5.
        float max = appBarLayout.getTotalScrollRange() / 2f;
        float x = Math.abs(verticalOffset * 1f / max);
        x = 1 - x;

        Log.d(MainFragmentD.class.getSimpleName(), "addOnOffsetChangedListener i=" + verticalOffset + ",x=" + x);
        mViewPager.setScaleX(x);
        mViewPager.setScaleY(x);
        mViewPager.setAlpha(x);
        llTop.setAlpha(x);
        // This is the distance left before the bar is fully collapsed. The bottom block fades out
        // over the last 200 px: with a range of 400 and verticalOffset = -300, range = 100 and
        // alpha = 0.5.
        int range = appBarLayout.getTotalScrollRange() + verticalOffset;
        if (range <= 200) {
            flBottom.setAlpha(range / 200f);
        } else {
            flBottom.setAlpha(1f);
        }
        // Stored after the views are updated, so the early-return check compares against the last
        // applied offset.
        appBarOffset = verticalOffset;

        // The back-to-top icon appears only when the bar is fully collapsed, that is when the
        // offset's magnitude equals the whole scroll range.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            ivTop.setVisibility(View.VISIBLE);
        } else {
            ivTop.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the fix hint popup at most once, keyed by the "show_fix_popup" preference.
     */
    public final void showFixPopup() {
        try {
            boolean isFirst = AppPreferences.getPrefs(getContext()).getBoolean("show_fix_popup", true);
            if (isFirst) {
                // The flag is cleared before the popup is built, so a failure while showing still
                // counts as the one showing.
                AppPreferences.getPrefs(getContext()).edit().putBoolean("show_fix_popup", false).apply();
                fixPopup = new PopupWindow(
                        View.inflate(getContext(), R.layout.layout_fix_pop, null),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int xOff = DisplayUtils.dpToPx(getContext(), 7);
                int yOff = DisplayUtils.dpToPx(getContext(), 70);
                // Placed at the top-end of the window that holds the fix icon, offset 7dp across
                // and 70dp down; onPause dismisses it and clears the field.
                fixPopup.showAtLocation(
                        mIvRight,
                        Gravity.TOP | Gravity.END, xOff, yOff);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Wobbles the fix icon through 0, -30, 0, 30 and 0 degrees. Any running wobble is cancelled
     * first, so repeat calls restart it and never stack.
     */
    public final void startIconRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (mIvRight == null) {
            return;
        }
        // Posted so the icon has been measured before its centre is used as the pivot. The icon is
        // read again inside because the view may be gone by the time the post runs.
        mIvRight.post(() -> {
            ImageView icon = mIvRight;
            if (icon == null) return;
            rotateAnimator = ObjectAnimator.ofFloat(icon, "rotation", 0.0F, -30F, 0.0F, 30F, 0.0F);
            icon.setPivotX(icon.getMeasuredWidth() / 2);
            icon.setPivotY(icon.getMeasuredHeight() / 2);
            // A repeat count of 2 plays the cycle three times, 3 × 600 ms = 1800 ms in all.
            rotateAnimator.setRepeatCount(2);
            rotateAnimator.setDuration(600);
            rotateAnimator.start();
        });
    }

    public final void setDragLabelVisible(boolean visible) {
        if (tvDragLabel != null) {
            tvDragLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks the ad manager to place the "view_ad_main" ad in the container, then makes the pager
     * indicator and paging follow whether the container has any child.
     */
    public final void updateAdContainer() {
        if (adContainer == null) return;
        boolean ret = adManager.attachAdView("view_ad_main", adContainer);
        // getChildAt(0) is read only when attachAdView returned true. An ad view whose class name
        // contains "kwad" gets 16dp padding on all sides plus 16dp side margins.
        if (ret && adContainer.getChildAt(0).getClass().getName().contains("kwad")) {
            adContainer.setPadding(DisplayUtils.dpToPx(getActivity(), 16),
                    DisplayUtils.dpToPx(getActivity(), 16),
                    DisplayUtils.dpToPx(getActivity(), 16),
                    DisplayUtils.dpToPx(getActivity(), 16));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
            layoutParams.leftMargin = DisplayUtils.dpToPx(getActivity(), 16);
            layoutParams.rightMargin = DisplayUtils.dpToPx(getActivity(), 16);
            adContainer.setLayoutParams(layoutParams);
        }
        // With an empty container the indicator is hidden and setNoScroll receives true. Once an
        // ad is attached the indicator shows and setNoScroll receives false.
        mLlIndicator.setVisibility(adContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        mViewPager.setNoScroll(!(adContainer.getChildCount() > 0));
    }

    /**
     * Sets the window's status bar to blueMain. It returns without effect when the fragment is
     * detached, and prints any exception from the window call instead of throwing.
     */
    public final void applyStatusBarColor(boolean isStatusBarTinted) {
        try {
            if (getActivity() == null) {
                return;
            }
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.blueMain));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A badge above 0 shows the fix icon, starts its wobble and tries the one-time popup. A badge
     * of 0 or below only hides the icon.
     */
    public final void updateFixBadge(int badge) {
        boolean show = badge > 0;
        mIvRight.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            startIconRotation();
            showFixPopup();
        }
    }

    /**
     * Unregisters the same listener objects that setup stored, so managers that outlive this view
     * stop calling into it, and cancels the wobble animator.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adManager != null) {
            adManager.releaseAd("interstitial_exit");
            adManager.releaseAd("view_ad_main");
            adManager.releaseAd("interstitial_exit");
            adManager.removeListener(adListener);
        }
        if (animManager != null) {
            animManager.removeListener(animListener);
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(pageListener);
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (fixManager != null) {
            fixManager.removeListener(fixListener);
        }
        super.onDestroy();
    }

    /**
     * The popup is dismissed and dropped here so it does not stay on screen over another activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (animationTask != null) {
            animationTask.stop();
        }
        if (fixPopup != null) {
            fixPopup.dismiss();
            fixPopup = null;
        }
    }

    /**
     * bindLifecycle is given the view lifecycle owner again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIvFix.bindLifecycle(getViewLifecycleOwner());
        onResumeHook();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_d;
    }

    /**
     * One handler for every tool entry. Each case logs its click statistic and opens the matching
     * screen with "main" as the source.
     */
    @OnClick({R.id.fl_1, R.id.fl_2, R.id.fl_3, R.id.fl_4, R.id.fl_5, R.id.fl_6, R.id.tv_title,
            R.id.iv_right, R.id.tv_deep_boost, R.id.tv_deep_clean, R.id.tv_notification_cleaner,
            R.id.tv_app_manager, R.id.tv_notification_app_lock, R.id.tv_download_clean,
            R.id.tv_wechat_cleaner, R.id.tv_video_cleaner, R.id.tv_alike, R.id.tv_private_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_6:
                AppInitStats.logSecurityClick();
                Intent intent = new Intent(getActivity(), SecurityScanActivity.class);
                intent.putExtra("from", "main");
                startActivity(intent);
                break;
            case R.id.fl_5:
                WeChatCleanActivity.start(getActivity(), "main");
                EventLogger.log("main", "weixin", null);
                break;
            // The first CourseAnimActivity argument is 2 here and 3 for fl_3, matching the cooler
            // and battery cases further down.
            case R.id.fl_4:
                AppInitStats.logCoolClick();
                CourseAnimActivity.start(getActivity(), 2, "main");
                NotificationHelper.setFlag("pull_cool", true);
                break;
            case R.id.fl_3:
                AppInitStats.logBatteryClick();
                CourseAnimActivity.start(getActivity(), 3, "main");
                NotificationHelper.setFlag("pull_battery", true);
                break;
            case R.id.fl_2:
                AppInitStats.logSpaceCleanClick();
                SpaceCleanActivity.start(getActivity());
                break;
            case R.id.tv_private_photo:
                ClickStats.logPrivatePhoto();
                PrivatePhotoActivity.start(getActivity());
                break;
            case R.id.fl_1:
                AppInitStats.logBoostClick();
                startPage(BoostActivity.class, "main");
                NotificationHelper.setFlag("pull_boost", true);
                break;
            case R.id.iv_right:
                FixPermissionActivity.start(getContext(), "main");
                FixItemStats.logFixClick();
                break;
            case R.id.tv_alike:
                ClickStats.logAlike();
                ALikeActivity.start(getActivity());
                break;
            case R.id.tv_app_manager:
                ClickStats.logAppManager();
                UninstallAppActivity.start(getActivity());
                break;
            // When isAdReady reports true for the slot, showAd is called in place of starting the
            // page. The same pattern, with slots 1, 0 and 4, is used by the boost, clean and deep
            // clean entries.
            case R.id.tv_deep_boost:
                ClickStats.logDeepBoost();
                if (isAdReady(5)) {
                    showAd(5, "main");
                } else {
                    startPage(DeepBoostActivity.class, "main");
                }
                break;
            case R.id.tv_boost:
                ClickStats.logBoost();
                if (isAdReady(1)) {
                    showAd(1, "main");
                } else {
                    startPage(BoostActivity.class, "main");
                }
                break;
            case R.id.tv_clean:
                ClickStats.logClean();
                if (isAdReady(0)) {
                    showAd(0, "main");
                } else {
                    startPage(JunkCleanActivity.class, "main");
                }
                break;
            case R.id.tv_deep_clean:
                ClickStats.logDeepClean();
                if (isAdReady(4)) {
                    showAd(4, "main");
                } else {
                    startPage(DeepCleanActivity.class, "main");
                }
                break;
            case R.id.tv_download_clean:
                ClickStats.logDownloadClean();
                DownLoadCleanActivity.start(getActivity());
                break;
            case R.id.tv_notification_cleaner:
                ClickStats.logNotificationCleaner();
                Intent intent2 = new Intent(getActivity(), NotificationListActivity.class);
                intent2.putExtra("from", "main");
                startActivity(intent2);
                break;
            case R.id.tv_wechat_cleaner:
                EventLogger.log("more", "weixin", null);
                startPage(WeChatCleanActivity.class, "main");
                break;
            case R.id.tv_video_cleaner:
                EventLogger.log("more", "shortvideo", null);
                startPage(VideoCleanActivity.class, "main");
                break;
            case R.id.tv_battery:
                ClickStats.logBattery();
                CourseAnimActivity.start(getActivity(), 3, "main");
                break;
            case R.id.tv_cooler:
                ClickStats.logCooler();
                CourseAnimActivity.start(getActivity(), 2, "main");
                break;
            // With no app-lock password saved, the guide opens; otherwise the lock screen opens
            // directly with argument 4.
            case R.id.tv_notification_app_lock:
                ClickStats.logNotificationAppLock();
                if (TextUtils.isEmpty(ServiceLocator.getInstance().get(AppLockConfig.class).getPassword())) {
                    AppLockGuideActivity.start(getActivity());
                } else {
                    AppLockActivity.start(getActivity(), 4);
                }
                break;
            // The title click is passed to the host only when the host is a HomeActivity.
            case R.id.tv_title:
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).onTitleClicked();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    /**
     * Runs once per created view. The order matters: listeners are registered before the pager is
     * built, and the pager is built before the circle is sized.
     */
    public void initPage() {
        // A detached fragment returns at once, leaving every manager field null; the null checks
        // in the callbacks and in onDestroyView allow for this.
        if (getActivity() == null) return;
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.blueMain));

        initAnimListener();

        AdConfigModule adConfig = ServiceLocator.getInstance().get(AdConfigModule.class);
        ServiceLocator.getInstance().get(CleanStatsModule.class);
        fixManager = ServiceLocator.getInstance().get(BatteryModule.class);
        fixManager.addListener(fixListener);
        new GuideAppLockDialog((AppCompatActivity) getActivity());
        AppPreferences.getPrefs(getActivity());
        ServiceLocator.getInstance().get(CoreModule.class);
        adManager = ServiceLocator.getInstance().get(AdManager.class);
        adManager.addListener(adListener);
        AdTracker.trackEvent("interstitial_result","main_create");
        AdTracker.trackEvent("interstitial_exit","main_create");
        // The width passed is the screen width converted by pxToDp, minus 32.
        AdTracker.trackNativeEvent("native_result","main_create",DisplayUtils.pxToDp(getActivity(),DisplayUtils.getScreenWidthPx(getActivity()))-32,0);


        initViewPager();
        initCircleSize();

        // In the scroll layout the child BaiduFragment must already have its view, since its tab
        // layout is handed to the nested scroll view.
        if (adConfig.isScrollLayoutEnabled()) {
            relFragment.setVisibility(View.VISIBLE);
            BaiduFragment baiduFragment = (BaiduFragment) getChildFragmentManager().findFragmentById(R.id.fragment);
            TabLayout tabLayout = baiduFragment.getView().findViewById(R.id.tab_layout);
            mNestedScrollView.setRlTitle(rlTitle);
            mNestedScrollView.setTabLayout(tabLayout);
            // Runs on every draw, copying the background's current height to the fragment
            // container so the two stay the same height as layout changes.
            relBackground.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                @Override
                public void onDraw() {
                    int height = relBackground.getHeight();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relFragment.getLayoutParams();
                    layoutParams.height = height;
                    relFragment.setLayoutParams(layoutParams);
                }
            });
        } else {
            relFragment.setVisibility(View.GONE);
        }

        // The back-to-top icon, shown only when the bar is collapsed, expands the bar and scrolls
        // the content back up.
        ivTop.setOnClickListener(view -> scrollToTop());
    }

    /**
     * Syncs the status bar and drag label with the animation manager's current state, then
     * registers a listener that keeps them in step with later changes.
     */
    public final void initAnimListener() {
        animManager = ServiceLocator.getInstance().get(AnimManager.class);
        boolean isStatus = false;
        if (ServiceLocator.getInstance().get(SizeSettingModule.class).needsInit()) {
            Random r = new Random();
            // nextInt(1) always returns 0, so percent is 1 and size is one hundredth of (screen
            // width − height). For example, 1080 × 2340 px gives −12.6, cast to −12.
            long percent = r.nextInt(1) + 1;
            final long size = (long) ((DisplayUtils.getScreenWidthPx(getActivity()) - DisplayUtils.getScreenHeightPx(getActivity())) * (percent / 100.0));
            ServiceLocator.getInstance().get(SizeSettingModule.class).saveSize(size);
            isStatus = animManager.isStatusBarTinted();
            applyStatusBarColor(isStatus);
        }
        boolean dragLabel = animManager.isDragLabelVisible();
        setDragLabelVisible(dragLabel);
        // The listener is kept in animListener so onDestroyView can remove the same instance.
        animManager.addListener(animListener = new AnimListener() {
            @Override
            public void onStatusBarChange(boolean isTinted) {
                super.onStatusBarChange(isTinted);
                applyStatusBarColor(isTinted);
            }

            @Override
            public void onDragLabelChange(boolean visible) {
                super.onDragLabelChange(visible);
                setDragLabelVisible(visible);
            }

            @Override
            public void onAnimStart() {
                super.onAnimStart();
                Log.d("devlog", "onStartAnim: ");
                // Runs on each animation start, and the status bar is reapplied right after.
                animatingCount--;
                applyStatusBarColor(animManager.isStatusBarTinted());
            }

        });

    }

    /**
     * Builds both pager pages up front. Page 0 is the inflated clean circle and page 1 is a
     * RelativeLayout wrapping the centred ad container with a 10dp margin.
     */
    public final void initViewPager() {
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so viewPagerHeight is computed
                // from the first layout only.
                mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                viewPagerHeight = (int) DisplayUtils.pxToDp(getActivity(), mViewPager.getMeasuredHeight());
                viewPagerHeight = viewPagerHeight - 60;
            }

        });


        cleanCircleView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_main_clean, mViewPager, false);
        // Tapping the inner circle shows ad slot 0 when it is ready, and otherwise opens junk
        // clean directly.
        cleanCircleView.findViewById(R.id.iv_inside_circle).setOnClickListener(v -> {
            AppInitStats.logJunkCleanClick();
            if (isAdReady(0)) {
                showAd(0);
            } else {
                JunkCleanActivity.startActivity(getActivity(), "main");
            }
        });
        // Built with the ServiceLocator context rather than the activity context.
        adContainer = new FrameLayout(ServiceLocator.getContext());
        adPageView = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutParamsAd = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsAd.addRule(RelativeLayout.CENTER_IN_PARENT);
        int margin = DisplayUtils.dpToPx(getContext(), 10);
        layoutParamsAd.setMargins(margin, margin, margin, margin);
        adContainer.setLayoutParams(layoutParamsAd);
        if (getActivity() != null) {
            adContainer.setBackgroundResource(R.drawable.bg_ad_white);
            adContainer.setPadding(5, 5, 5, 5);
        } else {
            adContainer.setBackgroundColor(Color.WHITE);
        }
        adPageView.addView(adContainer);
        pagerAdapter = new MainPagerAdapter();

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setPageTransformer(false, new RotatePageTransformer());
        // Kept in pageListener for removal in onDestroyView. The indicator needs at least two
        // children, since both are reset before one is selected.
        mViewPager.addOnPageChangeListener(pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With only two pages, position % 2 equals the position itself: page 0 selects the
                // first dot and page 1 the second.
                int index = position % 2;
                mLlIndicator.getChildAt(0).setSelected(false);
                mLlIndicator.getChildAt(1).setSelected(false);
                mLlIndicator.getChildAt(index).setSelected(true);
            }
        });

        mLlIndicator.getChildAt(0).setSelected(true);
        mViewPager.setCurrentItem(0, false);
        mViewPager.setDuation(1000);
        // Runs the ad check at once, so paging and the indicator start out matching whether an ad
        // is already cached.
        updateAdContainer();
    }

    /**
     * Expands the bar by resetting the behaviour's offset to 0, stops any fling, smooth-scrolls
     * the content to the top, and then applies the offset-0 visuals at once, since setting the
     * offset directly may not raise the offset listener.
     */
    public void scrollToTop() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        mNestedScrollView.fling(0);
        mNestedScrollView.smoothScrollTo(0, 0);
        onAppBarOffsetChanged(appBarLayout, 0);
    }

    /**
     * Sizes the clean circle and its shadow to the screen height less 356dp, capped at the screen
     * width less 95dp. With 2340 × 1080 px and 356dp = 1068 px, 95dp = 285 px, the size is
     * min(1272, 795) = 795 px.
     */
    public final void initCircleSize() {
        int deviceWidth = DisplayUtils.getScreenWidthPx(getActivity());
        int deviceHeight = DisplayUtils.getScreenHeightPx(getActivity());
        int imgSize = DisplayUtils.getScreenHeightPx(getActivity()) - DisplayUtils.dpToPx(getActivity(), 356);
        LogUtils.info(MainFragmentD.class.getSimpleName(), "init deviceWidth=" + deviceWidth + ",deviceHeight=" + deviceHeight + ",imgSize=" + imgSize);
        if (imgSize >= (deviceWidth - DisplayUtils.dpToPx(getActivity(), 95))) {
            imgSize = deviceWidth - DisplayUtils.dpToPx(getActivity(), 95);
        }

        // cleanCircleView must already exist here, so this method must run after initViewPager.
        ViewGroup.LayoutParams layoutParams = cleanCircleView.findViewById(R.id.iv_inside_circle).getLayoutParams();
        layoutParams.width = imgSize;
        layoutParams.height = imgSize;
        cleanCircleView.findViewById(R.id.iv_inside_circle).setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParamsShadow = cleanCircleView.findViewById(R.id.iv_inside_circle_shadow).getLayoutParams();
        layoutParamsShadow.width = imgSize;
        layoutParamsShadow.height = imgSize;
        cleanCircleView.findViewById(R.id.iv_inside_circle_shadow).setLayoutParams(layoutParamsShadow);

        // The offset listener is added here on each call and never removed.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            onAppBarOffsetChanged(appBarLayout, i);
        });
    }

    /**
     * Called at the end of every onResume. Its body is empty, so it has no effect.
     */
    public final void onResumeHook() {
    }

    /**
     * Serves two fixed pages from the same two view instances instead of creating new ones.
     */
    public class MainPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are identified by identity, since instantiateItem returns the view itself as
            // the key.
            return view == object;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added, so the view has no parent when the
            // page is added again later.
            container.removeView(position == 0 ? cleanCircleView : adPageView);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = position == 0 ? cleanCircleView : adPageView;
            container.addView(view);
            return view;
        }
    }
}
