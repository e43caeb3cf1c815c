/*
 * Adapts BaseActivity to a second set of names. Subclasses supply the layout, the title and init,
 * and each helper forwards to a BaseActivity method. initViews runs BaseActivity's own setup
 * before the subclass's init.
 */
package core;

import android.view.View;
import android.view.ViewGroup;

import app.core.BaseActivity;

/**
 * The scan screen base under the names the boost screen uses; each name hands on to BaseActivity.
 */
public abstract class BaseScanActivity extends BaseActivity {
    public abstract int getLayoutResId();

    public abstract int getTitleResId();

    public abstract void init();

    @Override
    public int getLayoutRes() {
        return getLayoutResId();
    }

    @Override
    public int getTitleRes() {
        return getTitleResId();
    }

    @Override
    public void initViews() {
        super.initViews();
        init();
    }

    public void setThemeColor(int colorRes) {
        setStatusBarColor(colorRes);
    }

    /**
     * The call goes to showSize, which calls super.updateSizeText directly. Calling updateSizeText
     * from there would loop back into this override.
     */
    @Override
    public void updateSizeText(long size) {
        showSize(size);
    }

    public void showSize(long size) {
        super.updateSizeText(size);
    }

    public void updateSize() {
        refreshScanProgress();
    }

    public void transitionScanView(ViewGroup root, View scanView, boolean animate) {
        transitionLayout(root, scanView, animate);
    }

    public String getSource() {
        // Returns null when the starting intent has no "from" extra.
        return getIntent().getStringExtra("from");
    }
}
