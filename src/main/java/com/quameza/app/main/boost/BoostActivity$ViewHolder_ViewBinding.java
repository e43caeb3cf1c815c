/*
 * Fills and clears the five row-view fields of a BoostActivity.ViewHolder. The constructor finds
 * each id under the row's view, and unbind sets the fields back to null. ButterKnife reaches this
 * class through the ButterKnife.bind(this, itemView) call in the holder's constructor.
 */
package com.quameza.app.main.boost;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.power.maxcleaner.app.lite.R;

public class BoostActivity$ViewHolder_ViewBinding implements Unbinder {
    public BoostActivity.ViewHolder target;

    @UiThread
    public BoostActivity$ViewHolder_ViewBinding(BoostActivity.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw IllegalStateException
        // while the row is being created.
        target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'ivAppIcon'", ImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check_box, "field 'ivCheckBox'", ImageView.class);
        // findRequiredView returns a plain View with no type check, so any view class with this id
        // is accepted.
        target.mViewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'mViewSpace'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BoostActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first means a repeated unbind throws IllegalStateException.
        this.target = null;

        target.ivAppIcon = null;
        target.tvAppName = null;
        target.tvSize = null;
        target.ivCheckBox = null;
        target.mViewSpace = null;
    }
}
