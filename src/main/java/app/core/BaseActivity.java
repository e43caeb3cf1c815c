package app.core;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.power.maxcleaner.app.lite.R;

/**
 * Base of the scan and result screens: the layout with its bound views, the title bar with a back
 * arrow, the status bar colour and the size hooks that subclasses fill.
 */
public abstract class BaseActivity extends BaseViewActivity {
    public abstract int getLayoutRes();

    public abstract int getTitleRes();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public void initViews() {
        Toolbar toolbar = findViewById(R.id.tool_bar);
        if (toolbar != null) {
            toolbar.setTitle(getTitleRes());
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public String getAnimTitle() {
        return getString(getTitleRes());
    }

    /** The size the screen shows: found while scanning, selected once the list shows. */
    public long getTotalSize() {
        return 0;
    }

    /** Subclasses show the size in their own views. */
    public void updateSizeText(long size) {
    }

    public void refreshScanProgress() {
        updateSizeText(getTotalSize());
    }

    /** Subclasses stop their scan animations here. */
    public void stopAnimation() {
    }

    /**
     * Hides the scan animation once the results show, with a layout transition when animate is
     * true.
     */
    public void transitionLayout(ViewGroup root, View scanView, boolean animate) {
        if (animate) {
            TransitionManager.beginDelayedTransition(root);
        }
        stopAnimation();
        scanView.setVisibility(View.GONE);
    }
}
