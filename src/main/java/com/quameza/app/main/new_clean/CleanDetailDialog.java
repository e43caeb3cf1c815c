/*
 * Shows the details of one CleanItem in one of two modes. Cache mode shows the item's size, path
 * and cache info. App mode reads the APK at the item's path for its label, icon, version, file
 * date and install state. The constructor stores the activity, the mode and the item. onCreate
 * inflates the layout, binds the views with ButterKnife and fills them, and onStart sizes the
 * window. Clicks reach onViewClicked, which forwards clean and install presses to the callback set
 * through setCallback and then dismisses the dialog.
 */
package com.quameza.app.main.new_clean;

import app.core.AppInstallUtils;
import app.core.CleanItem;
import app.core.DisplayUtils;
import app.core.PackageUtils;
import app.core.SizeFormatUtils;
import app.core.TimeUtils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.lib.view.CMDialog;

import com.quameza.app.main.view.FixLineTextView;
import com.power.maxcleaner.app.lite.R;

import java.io.File;

public class CleanDetailDialog extends CMDialog {

    /**
     * Used for strings, drawables and the PackageManager. The constructor only accepts an
     * AppCompatActivity.
     */
    public Activity activity;
    public boolean cacheMode;// true 显示缓存信息，false 显示应用信息
    /**
     * May be null, in which case onCreate stops right after binding and every view keeps its
     * layout defaults.
     */
    public CleanItem cleanItem;
    public CleanDetailCallback callback;

    @BindView(R.id.iv_app_icon)
    public ImageView mIvAppIcon;
    @BindView(R.id.tv_app_name)
    public TextView mTvAppName;
    @BindView(R.id.tv_install)
    public TextView mTvInstall;
    @BindView(R.id.tv_size)
    public TextView mTvSize;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.tv_path)
    public TextView mTvPath;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.tv_clean)
    public TextView mTvClean;
    @BindView(R.id.tv_cache_text)
    public TextView mTvCacheText;
    @BindView(R.id.tv_cache)
    public TextView mTvCache;
    @BindView(R.id.rl_clean)
    public RelativeLayout mRlClean;
    @BindView(R.id.tv_path_name)
    public FixLineTextView tvPathName;
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;

    /**
     * 同步路径显示高度
     */
    public final void syncPathHeight() {
        // The hint text is set first so that the container is measured with placeholder text. The
        // real path replaces it later in onCreate.
        tvPathName.setText(R.string.clean_detail_dialog_path_hint);
        // UNSPECIFIED in both directions, so this is the unconstrained content height.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The height passed here belongs to the whole container at its unconstrained size, not to
        // the path view alone.
        tvPathName.setFixHeight(container.getMeasuredHeight());
    }

    public CleanDetailDialog(AppCompatActivity activity, boolean cacheMode, CleanItem cleanItem) {
        super(activity);
        this.activity = activity;
        this.cacheMode = cacheMode;
        this.cleanItem = cleanItem;
    }

    public void setCallback(CleanDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clean_detail);
        ButterKnife.bind(this);
        // Binding has to come before this return so the fields are never null, even when the item
        // is missing.
        if (cleanItem == null) return;
        // Must run after bind, because it uses bound views, and before the path text is set below,
        // because it overwrites that text with the hint.
        syncPathHeight();

        // The two modes show complementary views: cache mode shows the cache label and value and
        // hides the date, the version and the clean row, and app mode does the reverse.
        mTvCacheText.setVisibility(cacheMode ? View.VISIBLE : View.GONE);
        mTvCache.setVisibility(cacheMode ? View.VISIBLE : View.GONE);
        mTvDate.setVisibility(cacheMode ? View.GONE : View.VISIBLE);
        mTvVersion.setVisibility(cacheMode ? View.GONE : View.VISIBLE);
        mRlClean.setVisibility(cacheMode ? View.GONE : View.VISIBLE);

        // The first two entries are joined with no separator, so a result of {"12.5", "MB"} would
        // give "12.5MB".
        String[] sizes = SizeFormatUtils.formatSize(cleanItem.getSize());
        String size = sizes[0] + sizes[1];
        String path = cleanItem.getPath();
        tvPathName.setText(path);
        mTvSize.setText(String.format(activity.getString(R.string.clean_detail_dialog_size), size));
        if (!cacheMode) {
            // Any exception raised while reading the APK or filling views is swallowed. Views
            // after the failing step then keep their layout defaults.
            try {
                PackageManager packageManager = activity.getApplicationContext().getPackageManager();
                String appName;
                Drawable icon;
                // If no ApplicationInfo comes back, the unknown label and the default icon are
                // used instead.
                ApplicationInfo applicationInfo = PackageUtils.getApkInfo(activity, path);
                if (applicationInfo != null) {
                    appName = applicationInfo.loadLabel(packageManager).toString();
                    // A label that is empty or null is replaced, so the name view never shows
                    // blank text.
                    if (TextUtils.isEmpty(appName)) appName = activity.getString(R.string.unknow);
                    icon = applicationInfo.loadIcon(packageManager);
                    if (icon == null) icon = activity.getDrawable(R.drawable.virus_default);
                } else {
                    appName = activity.getString(R.string.unknow);
                    icon = activity.getDrawable(R.drawable.virus_default);
                }
                String version = PackageUtils.getApkVersion(activity, path);
                // A null path is swapped for a non-null string because the File constructor throws
                // on null.
                String date = TimeUtils.formatDate(new File(path == null ? "" : path).lastModified());

                mTvAppName.setText(appName);
                // The icon can only be null here if the default drawable lookup also failed, and
                // the layout's image then stays.
                if (icon != null) mIvAppIcon.setImageDrawable(icon);
                mTvDate.setText(String.format(activity.getString(R.string.clean_detail_dialog_date), date));
                mTvVersion.setText(String.format(activity.getString(R.string.clean_detail_dialog_version), version));

                // When the APK couldn't be parsed, an empty package name is passed to the install
                // check.
                String packageName = applicationInfo == null ? "" : applicationInfo.packageName;
                if (AppInstallUtils.isInstalled(activity, packageName)) {
                    // An installed app gets a disabled button with fixed text, a fixed color and
                    // no leading drawable.
                    mTvInstall.setEnabled(false);
                    mTvInstall.setTextColor(Color.parseColor("#ff999999"));
                    mTvInstall.setText(R.string.install_yes);
                    mTvInstall.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    // The enabled state isn't touched on this branch, so the button stays as the
                    // layout set it.
                    mTvInstall.setTextColor(Color.parseColor("#0F7FE7"));
                    mTvInstall.setText(R.string.clean_detail_dialog_install);
                    mTvInstall.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clean_detail_dialog_install, 0, 0, 0);
                }
            } catch (Exception ignored) {
            }

        } else {
            mTvCacheText.setText(activity.getString(R.string.clean_detail_dialog_cache_text));
            mTvCache.setText(cleanItem.getCacheInfo());
        }
        // On Android O (API 26) and above, the install button is hidden in both modes, overriding
        // whatever the branches above set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mTvInstall.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog is shown. Nothing is changed if no window exists yet.
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        // A transparent window background lets only the layout's own drawing show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 90% of the screen, truncated, so a 1080 px screen gives 972 px.
        params.width = (int) (DisplayUtils.getScreenWidthPx(window.getContext()) * 0.9f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clean, R.id.tv_install, R.id.tv_path})
    public void onViewClicked(View view) {
        // tv_path is wired to this method but matches no case, so clicking it does nothing.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_clean:
                // The callback runs before dismiss. With no callback set, the button only
                // dismisses.
                if (this.callback != null) this.callback.onCleanClick();
                dismiss();
                break;
            case R.id.tv_install:
                if (this.callback != null) this.callback.onInstallClick();
                dismiss();
                break;
        }
    }

    public interface CleanDetailCallback {
        void onInstallClick();

        void onCleanClick();
    }
}
