/*
 * Asks the user whether to stop a scan or a clean, with texts and a top image chosen by scanMode.
 * The constructor sets the mode, and onCreate inflates the layout, binds the views and fills them.
 * The close icon dismisses without any callback. Cancel, quit and the back key report to a
 * CleanDetentionCallback before the dialog closes. setCallback must run before cancel or quit can
 * be pressed, since those paths use the callback directly.
 */
package com.quameza.app.main.new_clean;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.lib.view.CMDialog;

import com.power.maxcleaner.app.lite.R;

public class CleanDetentionDialog extends CMDialog {

    public CleanDetentionCallback callback;
    /**
     * The default is always replaced by the constructor's argument.
     */
    public boolean scanMode = true;// true 扫描截留，false 清理拦截
    @BindView(R.id.iv_bg_top)
    public ImageView mIvBgTop;
    @BindView(R.id.iv_dialog_close)
    public ImageView mIvDialogClose;
    @BindView(R.id.tv_dialog_center_text)
    public TextView mTvDialogCenterText;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.tv_quit)
    public TextView mTvQuit;

    public CleanDetentionDialog(AppCompatActivity activity, boolean scanMode) {
        super(activity);
        this.scanMode = scanMode;
    }

    public void setCallback(CleanDetentionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBackPressed() {
        // Back counts as quit: the callback runs first, then the default handling, which cancels a
        // cancelable dialog.
        if (this.callback != null) this.callback.onQuitClick();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clean_detention);
        ButterKnife.bind(this);
        // The mode picks the cancel button text, the top image and the center text together.
        if (this.scanMode) {
            mTvCancel.setText(getContext().getString(R.string.clean_detention_dialog_text_cancel));
            mIvBgTop.setImageResource(R.drawable.bg_sacn_dialog_top);
            mTvDialogCenterText.setText(getContext().getString(R.string.clean_detention_scan_dialog_text));
        } else {
            mTvCancel.setText(getContext().getString(R.string.clean_detention_dialog_text_clean));
            mIvBgTop.setImageResource(R.drawable.bg_clean_dialog_top);
            mTvDialogCenterText.setText(getContext().getString(R.string.clean_detention_clean_dialog_text));
        }
    }

    @OnClick({R.id.iv_dialog_close, R.id.tv_cancel, R.id.tv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                // The same cancel button reports to a different callback method depending on the
                // mode, then dismisses.
                if (scanMode) {
                    callback.onCancelScanClick();
                    dismiss();
                } else {
                    callback.onCancelCleanClick();
                    dismiss();
                }
                break;
            case R.id.tv_quit:
                callback.onQuitClick();
                dismiss();
                break;
        }
    }

    public interface CleanDetentionCallback {

        void onQuitClick();

        void onCancelScanClick();

        void onCancelCleanClick();
    }
}
