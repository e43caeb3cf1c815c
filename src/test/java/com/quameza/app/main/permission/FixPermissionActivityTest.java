/*
 * Tests the screen that lists missing storage permissions and asks for them. setUp empties the
 * ServiceLocator and declares the two storage permissions in Robolectric's package manager, so
 * they count as missing until granted. open starts the screen with "main" from a host and keeps
 * the controller, so that a test can destroy the screen later. Each test grants some permissions,
 * sends the request result by hand, and checks that the list, the empty view and the fix button
 * follow. The second test also checks that the screen stops listening to the BatteryModule once
 * destroyed.
 */
package com.quameza.app.main.permission;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.BatteryModule;
import app.core.ServiceLocator;

import com.power.maxcleaner.app.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class FixPermissionActivityTest {
    @Before
    public void setUp() {
        // Clears earlier instances, so that the BatteryModule checked at the end only has
        // listeners added in this test.
        ServiceLocator.getInstance().instances.clear();
        // Robolectric's package manager does not know the platform's permissions: declare the two
        // as the platform does, dangerous.
        for (String name : new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
    }

    private static ActivityController<FixPermissionActivity> open() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Uses the static start method, so the screen receives the same extras it would receive in
        // the app.
        FixPermissionActivity.start(host, "main");
        // Returns the controller instead of the activity so that the second test can drive
        // destroy.
        return Robolectric.buildActivity(FixPermissionActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    private static String label(FixPermissionActivity screen, int row) {
        // Each child of llItems is one missing-permission row; its label joins the permission's
        // name and its purpose.
        return ((TextView) screen.llItems.getChildAt(row).findViewById(R.id.tv_label)).getText().toString();
    }

    @Test
    public void listsTheMissingPermissionsAndReportsNoneOnceGranted() {
        FixPermissionActivity screen = open().get();
        // Neither permission has been granted yet, so there is one row for each, read first.
        assertEquals(2, screen.llItems.getChildCount());
        assertEquals("读取存储：扫描手机里的垃圾文件", label(screen, 0));

        screen.btnFix.performClick();
        // Runs ButterKnife's re-enabling of clicks, which later tests need.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The request uses REQUEST_FIX and asks for both permissions in row order.
        assertEquals(FixPermissionActivity.REQUEST_FIX, request.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // The permissions are granted before the result is sent, so the screen's recheck finds
        // none missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With nothing missing, the list is empty, the empty view shows and the fix button is
        // disabled.
        assertEquals(0, screen.llItems.getChildCount());
        assertEquals(View.VISIBLE, screen.tvEmpty.getVisibility());
        assertFalse(screen.btnFix.isEnabled());
    }

    @Test
    public void onlyThePermissionsStillDeniedRemainAndAClosedScreenHearsNoMore() {
        ActivityController<FixPermissionActivity> controller = open();
        FixPermissionActivity screen = controller.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        // Only read is granted. The screen rebuilds its list from the current grants, so only the
        // write row is left.
        screen.onRequestPermissionsResult(FixPermissionActivity.REQUEST_FIX, new String[]{READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, screen.llItems.getChildCount());
        assertEquals("写入存储：删除清理掉的垃圾文件", label(screen, 0));
        assertEquals(View.GONE, screen.tvEmpty.getVisibility());

        // The same BatteryModule instance the screen registered with, taken from the
        // ServiceLocator.
        BatteryModule module = ServiceLocator.getInstance().get(BatteryModule.class);
        controller.destroy();
        // Destroying the screen must leave no listener behind in the module.
        assertEquals(0, module.listeners.size());
    }
}
