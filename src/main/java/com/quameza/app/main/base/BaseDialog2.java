/*
 * Runs the same confirm/cancel dialog flow as BaseDialog, but on the dialog_base2 frame layout.
 * onCreate puts the subclass content into that frame, binds the title and buttons, hides or fills
 * the title and wires both buttons; onStart sizes the window. From outside, only the confirm label
 * and the listener can be changed. The label setter needs the dialog created first, because the
 * button field is null until binding.
 */
package com.quameza.app.main.base;

import app.core.DeviceUtils;
import app.core.DisplayUtils;

import android.app.Activity;
import android.content.DialogInterface;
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

public abstract class BaseDialog2 extends CMDialog {
    @BindView(R.id.tv_dialog_title)
    public TextView tvDialogTitle;

    @BindView(R.id.btn_dialog_action_cancel)
    public Button btnDialogActionCancel;

    @BindView(R.id.btn_dialog_action_confirm)
    public Button btnDialogActionConfirm;

    public ResultCallback listener;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base2);
        FrameLayout flyDialogContent = findViewById(R.id.fly_dialog_content);
        // attachToRoot is false so the view gets the frame's layout params without being added
        // twice; addView on the next line attaches it.
        View view = LayoutInflater.from(getContext()).inflate(getContentLayoutId(), flyDialogContent, false);
        flyDialogContent.addView(view);
        // Binding has to come after the content is in place, since it resolves the title and
        // button ids from the whole tree.
        ButterKnife.bind(this);
        String titleText = getTitleText();
        if (DeviceUtils.isEmpty(titleText)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setText(titleText);
        }
        // Called after binding and title handling, so subclasses can already use the bound views.
        onContentInflated(view);
        findViewById(R.id.btn_dialog_action_cancel).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(new ButtonClickListener());
    }

    public abstract int getContentLayoutId();

    public abstract String getTitleText();

    public void onContentInflated(View view) {
    }

    public BaseDialog2(AppCompatActivity activity) {
        this(activity, R.style.AppTheme_CustomDialog);
    }

    public BaseDialog2(AppCompatActivity activity, int theme) {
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
            // Example: on a 720 px wide screen, 720 * 0.83 = 597.6, which the int cast truncates
            // to 597 px.
            params.width = (int) (DisplayUtils.getScreenWidthPx(window.getContext()) * 0.83f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * btnDialogActionConfirm is assigned during onCreate, so calling this before the dialog is
     * created or shown finds the field still null.
     */
    public void setConfirmText(String text) {
        btnDialogActionConfirm.setText(text);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public interface ResultCallback {
        void onResult(int action);
    }

    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_dialog_action_cancel:
                    // The dialog is dismissed before the listener hears BUTTON_NEGATIVE.
                    dismiss();
                    if (listener != null) {
                        listener.onResult(DialogInterface.BUTTON_NEGATIVE);
                    }
                    break;
                case R.id.btn_dialog_action_confirm:
                    // If canConfirm() returns false, nothing happens: no dismiss and no callback.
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
     * The default allows every confirm; subclasses override it to keep the dialog open.
     */
    public boolean canConfirm() {
        return true;
    }
}
