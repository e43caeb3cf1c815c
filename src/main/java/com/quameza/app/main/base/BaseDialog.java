/*
 * Base for confirm/cancel dialogs. onCreate sets a shared frame layout, puts the subclass's
 * content layout into its content frame and binds the title and the two action buttons. It then
 * hides or fills the title and sends clicks from both buttons to ButtonClickListener. onStart
 * sizes the window each time the dialog starts. A cancel click always dismisses and reports
 * BUTTON_NEGATIVE to the listener, if one is set; a confirm click does the same with
 * BUTTON_POSITIVE only when canConfirm() returns true. The button setters need onCreate to have
 * run, because the button fields stay null until binding.
 */
package com.quameza.app.main.base;

import app.core.DeviceUtils;
import app.core.DisplayUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.view.CMDialog;

import com.power.maxcleaner.app.lite.R;

public abstract class BaseDialog extends CMDialog {
    @BindView(R.id.tv_dialog_title)
    public TextView tvDialogTitle;

    @BindView(R.id.btn_dialog_action_cancel)
    public Button btnDialogActionCancel;

    @BindView(R.id.btn_dialog_action_confirm)
    public Button btnDialogActionConfirm;

    /**
     * Optional: both click paths skip the callback while it is null, so the dialog still dismisses
     * without one.
     */
    public ResultCallback listener;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        FrameLayout flyDialogContent = findViewById(R.id.fly_dialog_content);
        // Inflating with the frame as parent and attachToRoot false gives the content the frame's
        // layout params; addView then attaches it, and the inflated View is kept for
        // onContentInflated.
        View view = LayoutInflater.from(getContext()).inflate(getContentLayoutId(), flyDialogContent, false);
        flyDialogContent.addView(view);
        // Must follow setContentView and the addView above, because binding looks up the title and
        // button ids in the finished view tree; binding earlier would make those required lookups
        // fail.
        ButterKnife.bind(this);
        String titleText = getTitleText();
        // When DeviceUtils.isEmpty reports the title empty, the view is set GONE so it takes no
        // space.
        if (DeviceUtils.isEmpty(titleText)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setText(titleText);
        }
        // Runs after binding and the title step, so subclasses can already use the bound fields
        // and the inflated content here.
        onContentInflated(view);
        findViewById(R.id.btn_dialog_action_cancel).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(new ButtonClickListener());
    }

    public abstract int getContentLayoutId();

    public abstract String getTitleText();

    public void onContentInflated(View view) {
    }

    public BaseDialog(AppCompatActivity activity) {
        this(activity, R.style.AppTheme_CustomDialog);
    }

    public BaseDialog(AppCompatActivity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // 83% of the screen width, height wraps the content
            WindowManager.LayoutParams params = window.getAttributes();
            // Example: a 1080 px wide screen gives 1080 * 0.83 = 896.4, which the int cast
            // truncates to 896 px.
            params.width = (int) (DisplayUtils.getScreenWidthPx(window.getContext()) * 0.83f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * This setter and the ones below use fields that ButterKnife fills in onCreate, so they must
     * be called after the dialog has been created or shown.
     */
    public void setCancelBackground(Drawable background) {
        btnDialogActionCancel.setBackground(background);
    }

    public void setCancelText(String text) {
        btnDialogActionCancel.setText(text);
    }

    public void setCancelTextColor(int color) {
        btnDialogActionCancel.setTextColor(color);
    }

    public void hideCancelButton() {
        btnDialogActionCancel.setVisibility(View.GONE);
    }

    public void setConfirmBackground(Drawable background) {
        btnDialogActionConfirm.setBackground(background);
    }

    public void setConfirmText(String text) {
        btnDialogActionConfirm.setText(text);
    }

    public void setConfirmTextColor(int color) {
        btnDialogActionConfirm.setTextColor(color);
    }

    public void hideConfirmButton() {
        btnDialogActionConfirm.setVisibility(View.GONE);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public interface ResultCallback {
        /**
         * Receives DialogInterface.BUTTON_NEGATIVE (-2) for cancel or BUTTON_POSITIVE (-1) for
         * confirm.
         */
        void onResult(int action);
    }

    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_dialog_action_cancel:
                    // Cancel dismisses first, so the callback runs after dismiss() has been
                    // requested.
                    dismiss();
                    if (listener != null) {
                        listener.onResult(DialogInterface.BUTTON_NEGATIVE);
                    }
                    break;
                case R.id.btn_dialog_action_confirm:
                    // When canConfirm() is false, the dialog stays open and the listener is not
                    // called.
                    if (canConfirm()) {
                        dismiss();
                        if (listener != null) {
                            listener.onResult(DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Checked on each confirm click; an override that returns false keeps the dialog open.
     */
    public boolean canConfirm() {
        return true;
    }

}
