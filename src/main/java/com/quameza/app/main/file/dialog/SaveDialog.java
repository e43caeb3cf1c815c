/*
 * Progress dialog with both buttons hidden that fills a progress bar from ticks delivered by a
 * shared TickService. Each tick increments a counter, and bar updates go through a RepeatTimer so
 * that at most one timer is pending. The timer's callback computes a percentage from the counter
 * and maxProgress and dismisses the dialog when it is exactly 100. The listener is registered once
 * content is inflated and removed in onStop(), where any pending timer is also stopped.
 */
package com.quameza.app.main.file.dialog;

import app.core.ServiceLocator;
import app.core.TimerCallback;
import app.core.RepeatTimer;
import app.core.TickService;
import app.core.TickListener;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.quameza.app.main.base.BaseDialog;
import com.power.maxcleaner.app.lite.R;

public class SaveDialog extends BaseDialog {

    @BindView(R.id.rgp_gender_choose)
    public LinearLayout llProgress;
    @BindView(R.id.notification_drink_progress)
    public ProgressBar progressBar;
    /**
     * Pending update timer, or null when none is waiting; the tick listener reads it to decide
     * whether to start a new one.
     */
    public RepeatTimer ticker;

    /**
     * Ticks received so far; divided by maxProgress to give the percentage, so maxProgress is the
     * tick count that means done.
     */
    public int tickCount = 0;
    public int maxProgress;

    public SaveDialog(AppCompatActivity activity, int maxProgress) {
        super(activity);
        this.maxProgress = maxProgress;
    }

    public static SaveDialog create(Activity activity, int maxProgress) {
        if (activity == null || activity.isFinishing() || !(activity instanceof AppCompatActivity)) {
            return null;
        }
        return new SaveDialog((AppCompatActivity) activity, maxProgress);
    }

    public TickService tickService;

    @Override
    public void onContentInflated(View content) {
        hideCancelButton();
        hideConfirmButton();
        tickService = ServiceLocator.getInstance().get(TickService.class);
        tickService.addListener(tickListener);
    }

    public TickListener tickListener = new TickListener() {
        @Override
        public void onTick() {
            super.onTick();
            tickCount++;
            // A timer still waiting will show this tick's count, so none is dropped for a new one.
            if (ticker != null) {
                return;
            }
            ticker = new RepeatTimer();
            // 循环时间
            ticker.schedule(2 * 1000, 0, new TimerCallback() {
                @Override
                public void onTimer(long leftTime) {
                    // Cleared first so the next tick schedules a fresh timer.
                    ticker = null;
                    // Integer division truncates before rounding: with maxProgress 3, tickCount 1
                    // gives 100 / 3 = 33 and tickCount 3 gives 100, which dismisses.
                    int progress = Math.round(tickCount * 100 / maxProgress);
                    progressBar.setProgress(progress);
                    if (progress == 100) {
                        dismiss();
                    }
                }
            });
        }
    };

    @Override
    public void onStop() {
        // Null if content was never inflated, since the service is only looked up there.
        if (tickService != null) {
            tickService.removeListener(tickListener);
        }
        if (ticker != null) {
            ticker.stop();
        }
        super.onStop();
    }

    @Override
    public String getTitleText() {
        return "保存到手机";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_save;
    }

}
