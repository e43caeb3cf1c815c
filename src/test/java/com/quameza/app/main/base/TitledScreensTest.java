/*
 * Checks that every screen the home page can open shows the right toolbar title. For each screen
 * the test starts an intent with "from" set to "main" from a host activity. assertOpensWithTitle
 * then takes that intent back from the host's shadow, builds the activity it names and reads the
 * title from its Toolbar. The ServiceLocator is emptied before each test so the screens build
 * their services fresh.
 */
package com.quameza.app.main.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.ServiceLocator;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.alike.ALikeActivity;
import com.quameza.app.main.appmanager.UninstallAppActivity;
import com.quameza.app.main.clean.DeepCleanActivity;
import com.quameza.app.main.clean.VideoCleanActivity;
import com.quameza.app.main.lock.AppLockActivity;
import com.quameza.app.main.notificatoin.NotificationListActivity;
import com.quameza.app.main.privatephoto.PrivatePhotoActivity;
import com.quameza.app.main.security.SecurityScanActivity;
import com.quameza.app.main.spaceclean.SpaceCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitledScreensTest {
    /**
     * Host activity whose shadow queues the intents; assertOpensWithTitle takes exactly one of
     * them after each startActivity call.
     */
    private final Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Before
    public void setUp() {
        // Deep clean takes the junk scan manager: a fresh one, not one left by other tests.
        ServiceLocator.getInstance().instances.clear();
    }

    private void assertOpensWithTitle(String title) throws ClassNotFoundException {
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The intent gives only the class name, so the class is loaded by name and narrowed to
        // Activity, which buildActivity needs.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The same intent is passed in so the screen receives the "from" extra, just as it would
        // when started for real.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle());
    }

    @Test
    public void eachScreenTheHomeOpensShowsItsTitle() throws ClassNotFoundException {
        // screens and titles are parallel arrays: index i pairs a screen class with the title it
        // must show, so their order must match.
        Class<?>[] screens = {SpaceCleanActivity.class, PrivatePhotoActivity.class, ALikeActivity.class,
                UninstallAppActivity.class, AppLockActivity.class, SecurityScanActivity.class,
                NotificationListActivity.class, VideoCleanActivity.class, DeepCleanActivity.class};
        String[] titles = {"空间清理", "私密相册", "相似图片", "应用管理", "应用锁", "安全扫描", "通知栏清理", "短视频清理", "深度清理"};
        for (int i = 0; i < screens.length; i++) {
            // Each screen is started and checked before the next one, so the host's queue never
            // holds more than one intent.
            host.startActivity(new Intent(host, screens[i]).putExtra("from", "main"));
            assertOpensWithTitle(titles[i]);
        }
    }
}
