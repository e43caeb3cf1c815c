/*
 * Drives the home activity under Robolectric from a clean state. Each test empties the service
 * locator's instances and the app preferences, and declares the two storage permissions dangerous.
 * It also confirms that the launch intent names HomeActivity, then brings the activity visible
 * with the main looper drained. The tests read the home fragment's fields to check the first
 * layout, the screen and extras each entry starts, the collapsing header's scale, fade and
 * back-to-top controls, and the fix badge with its popup.
 */
package com.quameza.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.core.AppLockConfig;
import app.core.AppPreferences;
import app.core.BatteryModule;
import app.core.ServiceLocator;

import com.power.maxcleaner.app.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Both storage permissions are declared together and, in the badge test, granted together so
     * that the fix items disappear.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private HomeActivity activity;
    private MainFragmentD home;

    @Before
    public void setUp() {
        // Clearing the locator's instances makes each test build fresh modules, so no state from
        // an earlier test leaks in.
        ServiceLocator.getInstance().instances.clear();
        // commit writes synchronously, so the cleared preferences are in place before the activity
        // reads them.
        AppPreferences.getPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // Robolectric knows no platform permission: the storage ones are declared dangerous here.
        for (String name : STORAGE) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs the lifecycle to resume, and visible attaches the window so views are laid
        // out and clickable.
        activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is read after idling, so any work posted during startup has already run.
        home = activity.homeFragment;
    }

    /**
     * Clicks the view, runs whatever the click posted, then returns the next started activity's
     * intent, or null when the click started none.
     */
    private Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheCirclePageTheIndicatorAndTheEntries() {
        // The status bar is expected to take the main blue.
        assertEquals(activity.getColor(R.color.blueMain), activity.getWindow().getStatusBarColor());
        // The pager holds two pages, and the clean circle view is a direct child of the pager.
        assertEquals(2, home.mViewPager.getAdapter().getCount());
        assertEquals(0, home.mViewPager.getCurrentItem());
        assertSame(home.mViewPager, home.cleanCircleView.getParent());
        // There is one indicator dot per page, with the first selected.
        assertEquals(2, home.mLlIndicator.getChildCount());
        assertTrue(home.mLlIndicator.getChildAt(0).isSelected());
        // With no ad to show, the pager keeps to the circle page and the dots are hidden.
        assertEquals(View.GONE, home.mLlIndicator.getVisibility());
        assertTrue(home.mViewPager.noScroll);
        // This checks the deep boost entry's label against its expected text.
        assertEquals("深度加速", ((TextView) activity.findViewById(R.id.tv_deep_boost)).getText().toString());
        assertEquals(View.GONE, home.relFragment.getVisibility());
    }

    @Test
    public void eachEntryOpensItsScreenWithItsExtras() {
        // Each row holds the clicked view id, the activity class relative to the main package, and
        // one extra key with its expected value. Both are null when no extra is checked.
        Object[][] table = {
                {R.id.fl_1, "boost.BoostActivity", "from", "main"},
                {R.id.fl_2, "spaceclean.SpaceCleanActivity", null, null},
                {R.id.fl_3, "anim.CourseAnimActivity", "type", 3},
                {R.id.fl_4, "anim.CourseAnimActivity", "type", 2},
                {R.id.fl_5, "wechat.WeChatCleanActivity", "from", "main"},
                {R.id.fl_6, "security.SecurityScanActivity", "from", "main"},
                {R.id.tv_deep_boost, "boost.DeepBoostActivity", "from", "main"},
                {R.id.tv_deep_clean, "clean.DeepCleanActivity", "from", "main"},
                {R.id.tv_download_clean, "download_clean.DownLoadCleanActivity", null, null},
                {R.id.tv_wechat_cleaner, "wechat.WeChatCleanActivity", "from", "main"},
                {R.id.tv_video_cleaner, "clean.VideoCleanActivity", "from", "main"},
                {R.id.tv_notification_cleaner, "notificatoin.NotificationListActivity", "from", "main"},
                {R.id.tv_notification_app_lock, "lock.AppLockGuideActivity", null, null},
                {R.id.tv_app_manager, "appmanager.UninstallAppActivity", null, null},
                {R.id.tv_alike, "alike.ALikeActivity", null, null},
                {R.id.tv_private_photo, "privatephoto.PrivatePhotoActivity", null, null},
        };
        // Each click's intent is taken off the started-activity queue, so every row is checked
        // against the intent its own click produced.
        for (Object[] row : table) {
            Intent intent = click(activity.findViewById((Integer) row[0]));
            assertEquals("com.quameza.app.main." + row[1], intent.getComponent().getClassName());
            if (row[2] != null) {
                // The class name is the assertion message, so a failure names its row.
                assertEquals(row[1] + "", row[3], intent.getExtras().get((String) row[2]));
            }
        }
        // Once a password is set, the same app lock entry opens the lock screen with type 4
        // instead of the guide.
        ServiceLocator.getInstance().get(AppLockConfig.class).setPassword("1234");
        Intent lock = click(activity.findViewById(R.id.tv_notification_app_lock));
        assertEquals("com.quameza.app.main.lock.AppLockActivity", lock.getComponent().getClassName());
        assertEquals(4, lock.getIntExtra("type", 0));
    }

    @Test
    public void theInnerCircleOpensJunkClean() {
        // The inner circle is looked up inside the circle page view instead of the whole activity.
        Intent intent = click(home.cleanCircleView.findViewById(R.id.iv_inside_circle));
        assertEquals("com.quameza.app.main.new_clean.JunkCleanActivity", intent.getComponent().getClassName());
        assertEquals("main", intent.getStringExtra("from"));
    }

    @Test
    public void collapsingScalesAndFadesThePagerAndTheTopButtonsReturnToTheTop() {
        // range is the app bar's full collapse distance, and it must be positive for the offsets
        // below to mean anything.
        int range = home.appBarLayout.getTotalScrollRange();
        assertTrue(range > 0);
        // The offset callback is called directly. At a quarter of the range the pager is expected
        // at half scale and half alpha, with the top button still hidden.
        home.onAppBarOffsetChanged(home.appBarLayout, -range / 4);
        assertEquals(0.5f, home.mViewPager.getScaleX(), 0.01f);
        assertEquals(0.5f, home.mViewPager.getAlpha(), 0.01f);
        assertEquals(View.GONE, home.ivTop.getVisibility());

        // The app bar collapses without animation, and idling lets it deliver the offset the
        // fragment stores.
        home.appBarLayout.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-range, home.appBarOffset);
        assertEquals(View.VISIBLE, home.ivTop.getVisibility());

        // The top button starts no activity, so click returns null. Instead the offset returns to
        // 0, the scale to 1, and the button hides again.
        assertNull(click(home.ivTop));
        assertEquals(0, home.appBarOffset);
        assertEquals(1f, home.mViewPager.getScaleX(), 0.01f);
        assertEquals(View.GONE, home.ivTop.getVisibility());

        home.appBarLayout.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Collapsed, the title row stays on screen.
        assertTrue(home.rlTitle.getGlobalVisibleRect(new Rect()));
        // Tapping the title also returns to the top, after which the home up view is shown.
        assertNull(click(activity.findViewById(R.id.tv_title)));
        assertEquals(0, home.appBarOffset);
        assertEquals(View.VISIBLE, home.ivHomeUp.getVisibility());
    }

    @Test
    public void fixItemsShowTheBadgeAndThePopupOnceAndTheBadgeOpensTheFixScreenAndNoItemsHideIt() {
        // Storage is not yet granted at this point, so the badge is expected to be showing.
        assertEquals(View.VISIBLE, home.mIvRight.getVisibility());
        // Shown from the laid-out home: a phone refuses a popup without its window's token.
        PopupWindow popup = home.fixPopup;
        assertNotNull(((WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams()).token);
        // The preference turns false once the popup has been shown, which records that it should
        // not show again.
        assertFalse(AppPreferences.getPrefs(activity).getBoolean("show_fix_popup", true));
        // A battery module refresh re-evaluates the fix items. The popup object must stay the
        // same, so no second popup is created.
        ServiceLocator.getInstance().get(BatteryModule.class).refresh();
        assertSame(popup, home.fixPopup);
        Intent intent = click(home.mIvRight);
        assertEquals("com.quameza.app.main.permission.FixPermissionActivity", intent.getComponent().getClassName());

        // Granting both storage permissions leaves no fix items, so after the next refresh the
        // badge is gone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ServiceLocator.getInstance().get(BatteryModule.class).refresh();
        assertEquals(View.GONE, home.mIvRight.getVisibility());
    }
}
