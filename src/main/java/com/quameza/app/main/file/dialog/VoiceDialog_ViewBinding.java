/*
 * Adds VoiceDialog's message view to the bindings of BaseDialog2, binding it after the base
 * constructor and clearing it before the base unbind(). The required lookup throws if the id is
 * missing or the view is not a TextView, and a second unbind() throws as well.
 */
package com.quameza.app.main.file.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quameza.app.main.base.BaseDialog2_ViewBinding;
import com.power.maxcleaner.app.lite.R;

public class VoiceDialog_ViewBinding extends BaseDialog2_ViewBinding {
  public VoiceDialog target;

  @UiThread
  public VoiceDialog_ViewBinding(VoiceDialog target, View source) {
    super(target, source);

    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.rgp_gender_choose, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    super.unbind();
  }
}
