/*
 * Fills and clears the seven annotated view fields of a BoostActivity. The constructor looks each
 * id up under the source view and casts it to the field's type, and unbind sets every field back
 * to null. ButterKnife finds this class by name when the activity is bound. Once unbound, the
 * activity's methods that use these fields would hit null references.
 */
package com.quameza.app.main.boost;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameza.app.main.view.AlignTopTextView;
import com.quameza.app.view.ScanView;
import com.power.maxcleaner.app.lite.R;

public class BoostActivity_ViewBinding implements Unbinder {
    public BoostActivity target;

    @UiThread
    public BoostActivity_ViewBinding(BoostActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the layout lacks the id or holds a different
        // view type there, so a mismatched activity_boost fails while binding rather than later.
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvSymbolPercent = Utils.findRequiredViewAsType(source, R.id.tv_symbol_percent, "field 'tvSymbolPercent'", AlignTopTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
        // ScanView and AlignTopTextView are checked as exact field types here, so the layout must
        // declare those classes for these ids.
        target.scanView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'scanView'", ScanView.class);
        target.flItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_item_container, "field 'flItemContainer'", FrameLayout.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoostActivity target = this.target;
        // Nulling target first makes any second unbind call throw instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the references to the views.
        target.tvValue = null;
        target.tvSymbolPercent = null;
        target.recyclerView = null;
        target.button = null;
        target.scanView = null;
        target.flItemContainer = null;
        target.clRoot = null;
    }
}
