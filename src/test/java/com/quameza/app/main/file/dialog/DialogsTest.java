/*
 * Tests the file screen's dialogs against a plain host activity. Each button click idles the main
 * looper so that click handlers and dismissals finish first. The button codes the listeners report
 * are collected in one shared list. Further tests check that an empty title is hidden and that a
 * refused confirm keeps the dialog open. They also check that SaveDialog's progress follows
 * TickService ticks and that every factory returns null for a finishing activity.
 */
package com.quameza.app.main.file.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ServiceLocator;
import app.core.TickService;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.base.BaseDialog2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppCompatActivity activity;
    /**
     * Button codes reported by every dialog in one test, in order; this lets the delete test check
     * both clicks in sequence.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() {
        // A new host for each test, since factoriesRefuseAFinishingActivity finishes it.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(android.app.Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles the looper so that the click's effects, such as dismissing the dialog, are done
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteDialogShowsItsTextsAndReportsEachButton() {
        // The factory returns a dialog here because the host is not finishing; the last test shows
        // it returns null otherwise.
        DeleteDialog dialog = DeleteDialog.create(activity);
        dialog.setListener(results::add);
        dialog.show();
        assertEquals("删除文件?", text(dialog, R.id.tv_dialog_title));
        assertEquals("取消", text(dialog, R.id.btn_dialog_action_cancel));
        assertEquals("删除", text(dialog, R.id.btn_dialog_action_confirm));

        click(dialog, R.id.btn_dialog_action_cancel);
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and reports BUTTON_NEGATIVE once.
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), results);

        dialog = DeleteDialog.create(activity);
        dialog.setListener(results::add);
        dialog.show();
        // A second dialog is needed because the first is closed. Its confirm adds BUTTON_POSITIVE
        // after the earlier entry.
        click(dialog, R.id.btn_dialog_action_confirm);
        assertFalse(dialog.isShowing());
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE), results);
    }

    @Test
    public void emptyTitleIsHiddenAndRefusedConfirmKeepsTheDialogOpen() {
        // An anonymous BaseDialog2 that reuses the delete layout, with an empty title and a
        // confirm that is always refused.
        BaseDialog2 dialog = new BaseDialog2(activity) {
            @Override
            public int getContentLayoutId() {
                return R.layout.layout_delete_tip;
            }

            @Override
            public String getTitleText() {
                return "";
            }

            @Override
            public boolean canConfirm() {
                return false;
            }
        };
        dialog.setListener(results::add);
        dialog.show();
        // An empty title hides the title view instead of showing it empty.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_title).getVisibility());
        click(dialog, R.id.btn_dialog_action_confirm);
        // When canConfirm returns false, the dialog stays open and the listener is never called.
        assertTrue(dialog.isShowing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void saveDialogFollowsTheTicks() {
        // Created for 4 steps, so one tick is a quarter of the bar: 100 / 4 = 25.
        SaveDialog dialog = SaveDialog.create(activity, 4);
        dialog.show();
        // The dialog and the test share the TickService from the ServiceLocator, so ticks sent
        // here reach the dialog.
        TickService ticks = ServiceLocator.getInstance().get(TickService.class);

        ticks.tick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two seconds of looper time let the bar reach its value after the tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(25, dialog.progressBar.getProgress());
        assertTrue(dialog.isShowing());

        // Two quick ticks, then closed: no timer of theirs is left to move the bar.
        ticks.tick();
        shadowOf(Looper.getMainLooper()).idle();
        ticks.tick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing right after the two extra ticks must stop their progress updates.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The bar stays at 25 after two more seconds, so nothing from the later ticks ran once the
        // dialog was closed.
        assertEquals(25, dialog.progressBar.getProgress());
    }

    @Test
    public void factoriesRefuseAFinishingActivity() {
        // finish makes isFinishing return true, which is the state all three factories check.
        activity.finish();
        assertNull(DeleteDialog.create(activity));
        assertNull(SaveDialog.create(activity, 1));
        assertNull(VoiceDialog.create(activity));
    }
}
