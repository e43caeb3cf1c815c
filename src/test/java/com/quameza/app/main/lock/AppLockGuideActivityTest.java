/*
 * Tests the screen where the user first sets an app-lock password. open starts the screen through
 * its static start method from a host and builds the queued intent. confirm types a password,
 * clicks the confirm button and idles the looper. An empty password must show a message and leave
 * the stored password, the screen and the intent queue unchanged. A given password must be stored
 * in the shared AppLockConfig and open AppLockActivity.
 */
package com.quameza.app.main.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppLockConfig;
import app.core.ServiceLocator;

import com.power.maxcleaner.app.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppLockGuideActivityTest {
    /**
     * The same AppLockConfig instance that the screen gets from the ServiceLocator, so the test
     * can read what was saved.
     */
    private final AppLockConfig config = ServiceLocator.getInstance().get(AppLockConfig.class);

    private static AppLockGuideActivity open() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppLockGuideActivity.start(host);
        // Builds the guide from the intent that start queued on the host, so any extras set by
        // start are included.
        return Robolectric.buildActivity(AppLockGuideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static void confirm(AppLockGuideActivity guide, String password) {
        guide.etPassword.setText(password);
        guide.findViewById(R.id.btn_confirm).performClick();
        // Idles the looper so that the click handler's toast, save and new activity have all
        // happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyPasswordIsRefusedWithAMessage() {
        AppLockGuideActivity guide = open();
        confirm(guide, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Nothing is saved for an empty password, so getPassword still returns null.
        assertNull(config.getPassword());
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(guide.isFinishing());
    }

    @Test
    public void aGivenPasswordIsSavedAndTheLockScreenOpens() {
        AppLockGuideActivity guide = open();
        confirm(guide, "1234");
        // The text is stored as typed, then the guide finishes and opens the lock screen.
        assertEquals("1234", config.getPassword());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
