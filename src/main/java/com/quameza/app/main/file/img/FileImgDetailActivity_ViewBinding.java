/*
 * Binds the close button, tab indicator and pager of the image detail screen into the activity's
 * fields and nulls them on unbind. Each lookup is required, so a layout missing one of these ids,
 * or holding a view of another class, makes the constructor throw IllegalStateException.
 */
package com.quameza.app.main.file.img;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameza.app.main.widget.NoScrollViewPager;
import com.power.maxcleaner.app.lite.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FileImgDetailActivity_ViewBinding implements Unbinder {
  public FileImgDetailActivity target;

  @UiThread
  public FileImgDetailActivity_ViewBinding(FileImgDetailActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileImgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes any second unbind() fail the check
    // above.
    this.target = null;

    target.ivClose = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
