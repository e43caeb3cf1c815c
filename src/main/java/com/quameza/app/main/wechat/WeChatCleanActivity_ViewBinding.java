/*
 * Assigns WeChatCleanActivity's three view fields from the inflated view and clears them again on
 * unbind. It wires no clicks, since the activity sets its own close listener.
 */
package com.quameza.app.main.wechat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.power.maxcleaner.app.lite.R;

/**
 * Binds WeChatCleanActivity's close button, title and rows container, and clears them on unbind.
 */
public class WeChatCleanActivity_ViewBinding implements Unbinder {
  public WeChatCleanActivity target;

  @UiThread
  public WeChatCleanActivity_ViewBinding(WeChatCleanActivity target, View source) {
    this.target = target;

    // Required lookups throw if a view is missing or of another type, naming the field in the
    // message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.linRows = Utils.findRequiredViewAsType(source, R.id.lin_rows, "field 'linRows'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatCleanActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvBarTitle = null;
    target.linRows = null;
  }
}
