/*
 * Confirmation dialog for deleting files that gives BaseDialog, through its overrides, a title,
 * cancel and confirm labels, and a content layout.
 */
package com.quameza.app.main.file.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quameza.app.main.base.BaseDialog;
import com.power.maxcleaner.app.lite.R;

public class DeleteDialog extends BaseDialog {

    public DeleteDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static DeleteDialog create(Activity activity) {
        // Returns null instead of a dialog when there is no activity, it is finishing, or it is
        // not an AppCompatActivity, so callers must check the result.
        if (activity == null || activity.isFinishing() || !(activity instanceof AppCompatActivity)) {
            return null;
        }
        return new DeleteDialog((AppCompatActivity) activity);
    }

    @Override
    public String getTitleText() {
        return "删除文件?";
    }

    @Override
    public void onContentInflated(View content) {
        setCancelText("取消");
        setConfirmText("删除");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_delete_tip;
    }
}
