/*
 * Notice dialog built on BaseDialog2 that shows one fixed message with a title and a confirm
 * label. It reuses the delete-tip content layout, whose text view VoiceDialog_ViewBinding binds to
 * tvMessage.
 */
package com.quameza.app.main.file.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.quameza.app.main.base.BaseDialog2;
import com.power.maxcleaner.app.lite.R;

public class VoiceDialog extends BaseDialog2 {

    @BindView(R.id.rgp_gender_choose)
    public TextView tvMessage;

    public VoiceDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static VoiceDialog create(Activity activity) {
        // Returns null for a missing, finishing or non-AppCompat activity, so callers must test
        // the result before showing it.
        if (activity == null || activity.isFinishing() || !(activity instanceof AppCompatActivity)) {
            return null;
        }
        return new VoiceDialog((AppCompatActivity) activity);
    }

    @Override
    public void onContentInflated(View content) {
        setConfirmText("好的");
        // The message is set once after inflation.
        tvMessage.setText("由于微信对聊天音频进行加密，暂不支持播放");
    }

    @Override
    public String getTitleText() {
        return "提示";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_delete_tip;
    }

}
