/*
 * Binds nine views of a receive-files grid screen from a source view into the activity's public
 * fields, and clears them again on unbind. The constructor looks each view up by resource id,
 * casts it and stores it straight into the target. unbind() may run at most once, because it nulls
 * its own target reference before clearing the fields and a second call finds that null.
 */
package com.quameza.app.main.file;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.power.maxcleaner.app.lite.R;

public class GridViewReceiveFilesActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind(); null afterward marks the bindings as cleared.
   */
  public GridViewReceiveFilesActivity target;

  @UiThread
  public GridViewReceiveFilesActivity_ViewBinding(GridViewReceiveFilesActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws IllegalStateException if the layout lacks the id or the
    // view is not of the given class; the quoted text names the field in that error.
    target.gridFragment = Utils.findRequiredViewAsType(source, R.id.grid_fragment, "field 'gridFragment'", GridView.class);
    target.tvSizeSelect = Utils.findRequiredViewAsType(source, R.id.tv_size_select, "field 'tvSizeSelect'", TextView.class);
    target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
    target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvDetailDelete = Utils.findRequiredViewAsType(source, R.id.tv_detail_delete, "field 'tvDetailDelete'", TextView.class);
    target.gridFragmentNull = Utils.findRequiredViewAsType(source, R.id.grid_fragment_null, "field 'gridFragmentNull'", RelativeLayout.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridViewReceiveFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind() hits the check above instead of
    // quietly passing.
    this.target = null;

    target.gridFragment = null;
    target.tvSizeSelect = null;
    target.tvSelectSize = null;
    target.checkboxAll = null;
    target.tvBarTitle = null;
    target.ivClose = null;
    target.tvDetailDelete = null;
    target.gridFragmentNull = null;
    target.linBottom = null;
  }
}
