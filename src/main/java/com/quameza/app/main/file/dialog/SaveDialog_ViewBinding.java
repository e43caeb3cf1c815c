/*
 * Extends the base dialog's bindings with SaveDialog's progress bar and its container, both found
 * by id in the source view. The base constructor binds first, and unbind() clears this class's two
 * fields before handing off to the base unbind(), throwing if called a second time.
 */
package com.quameza.app.main.file.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quameza.app.main.base.BaseDialog_ViewBinding;
import com.power.maxcleaner.app.lite.R;

public class SaveDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SaveDialog target;

  @UiThread
  public SaveDialog_ViewBinding(SaveDialog target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.notification_drink_progress, "field 'progressBar'", ProgressBar.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.rgp_gender_choose, "field 'llProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.llProgress = null;

    super.unbind();
  }
}
