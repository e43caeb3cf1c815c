/*
 * The screen gets BatteryModule from the service locator and registers with it in initViews, then
 * unregisters in onDestroy. The module pushes items through onFixItemsLoaded, which rebuilds the
 * rows and keeps the list. onFixClicked requests every listed permission at once. The answer makes
 * the module refresh, and the module then calls back again with items or with onFixItemsCleared.
 */
package com.quameza.app.main.permission;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.core.BaseActivity;
import app.core.BatteryModule;
import app.core.FixItemListener;
import app.core.ServiceLocator;

import butterknife.BindView;
import butterknife.OnClick;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.bean.FixItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the fix items of the fix-item module; the button asks for their permissions, and the
 * answer refreshes the module, which refreshes this list.
 */
public class FixPermissionActivity extends BaseActivity implements FixItemListener {
    /**
     * Request code that ties the permission answer to the request made in onFixClicked.
     */
    public static final int REQUEST_FIX = 101;

    @BindView(R.id.ll_items)
    public LinearLayout llItems;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.btn_fix)
    public Button btnFix;

    public BatteryModule fixManager;
    /**
     * Replaced wholesale on each load; empty until the module first reports items.
     */
    public List<FixItem> fixItems = new ArrayList<>();

    public static void start(Context context, String from) {
        context.startActivity(new Intent(context, FixPermissionActivity.class).putExtra("from", from));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_fix_permission;
    }

    @Override
    public int getTitleRes() {
        return R.string.fix_text;
    }

    @Override
    public void initViews() {
        super.initViews();
        fixManager = ServiceLocator.getInstance().get(BatteryModule.class);
        fixManager.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the module stops calling into a destroyed screen.
        fixManager.removeListener(this);
    }

    @Override
    public void onFixItemsLoaded(List<FixItem> fixItemList) {
        fixItems = fixItemList;
        // Rows are rebuilt from scratch, so repeated loads do not stack duplicates.
        llItems.removeAllViews();
        for (FixItem item : fixItemList) {
            View row = getLayoutInflater().inflate(R.layout.item_fix, llItems, false);
            ((TextView) row.findViewById(R.id.tv_label)).setText(item.label);
            ((TextView) row.findViewById(R.id.tv_permission)).setText(item.permission);
            llItems.addView(row);
        }
    }

    @Override
    public void onFixItemsCleared() {
        tvEmpty.setVisibility(View.VISIBLE);
        // With no items left, the button is disabled so no further request is made.
        btnFix.setEnabled(false);
    }

    @OnClick(R.id.btn_fix)
    public void onFixClicked() {
        // One entry per item, in list order; two items give a two-entry array.
        String[] permissions = new String[fixItems.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = fixItems.get(i).permission;
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_FIX);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_FIX) {
            // Refreshes whatever was granted, so the module can report the items anew.
            fixManager.refresh();
        }
    }
}
