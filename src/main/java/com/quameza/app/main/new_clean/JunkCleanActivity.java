/*
 * Runs the junk-scan screen. On creation it registers a listener with the shared ScanManager,
 * which sends scan paths, running sizes and per-group updates into the scan list and the size
 * text, and on completion replaces that list with a selectable CleanAdapter list. The manager's
 * state decides the path: start a new scan, resume the animation of one already running, show
 * finished results at once, or, when already cleaned, replay the sizes and move on to the clean
 * animation by itself. Cleaning starts from the button or the exit dialog, and it always ends by
 * launching CourseAnimActivity and finishing. The field junkSize is shared by the listener, the
 * selection refresh and getTotalSize.
 */
package com.quameza.app.main.new_clean;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityChecker;
import app.core.AdManager;
import app.core.AdTracker;
import app.core.BaseActivity;
import app.core.CleanAdapter;
import app.core.CleanItem;
import app.core.DeviceUtils;
import app.core.DisplayUtils;
import app.core.EventLogger;
import app.core.PermissionHelper;
import app.core.ProgressFormatter;
import app.core.ScanEntry;
import app.core.ScanGroup;
import app.core.ScanListener;
import app.core.ScanManager;
import app.core.ScrollHelper;
import app.core.ServiceLocator;
import app.core.SizeFormatUtils;
import app.core.StatRecorder;

import butterknife.BindView;

import com.quameza.app.main.anim.CourseAnimActivity;
import com.quameza.app.main.view.AlignTopTextView;
import com.quameza.app.view.MyToolbar;
import com.quameza.app.view.ScanView;
import com.power.maxcleaner.app.lite.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JunkCleanActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    public MyToolbar toolBar;
    @BindView(R.id.scan_view)
    public ScanView scanView;
    @BindView(R.id.tv_value)
    public TextView tvValue;
    @BindView(R.id.tv_symbol_percent)
    public AlignTopTextView tvSymbolPercent;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_path)
    public TextView tvPath;

    @BindView(R.id.rl_values)
    public RelativeLayout rlValues;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.button)
    public Button button;

    @BindView(R.id.fl_item_container)
    public FrameLayout flItemContainer;
    @BindView(R.id.cl_root)
    public ConstraintLayout clRoot;
    @BindView(R.id.tv_selected_size)
    public TextView tvSelectedSize;

    public ValueAnimator loadAnimator;
    public AdManager adManager;
    public boolean interstitialShown;

    public CleanAdapter cleanAdapter;
    public ScrollHelper scrollHelper;

    public long junkSize;

    public ScanManager scanManager;
    public ScanListener scanListener;

    /**
     * Puts the caller's tag in the "from" extra; initViews reads a different extra, "scene", so
     * this tag is not recorded there.
     */
    public static void startActivity(Context cxt, String from) {
        Intent intent = new Intent(cxt, JunkCleanActivity.class);
        intent.putExtra("from", from);
        cxt.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_boost;
    }

    @Override
    public int getTitleRes() {
        return R.string.clean_text;
    }

    @Override
    public void initViews() {
        super.initViews();
        setStatusBarColor(R.color.blueMain);

        // The scene is recorded with the creation time, and only when the extra is non-empty.
        String scene = getIntent().getStringExtra("scene");
        if (!TextUtils.isEmpty(scene)) {
            StatRecorder recorder = ServiceLocator.getInstance().get(StatRecorder.class);
            recorder.recordScene(scene, System.currentTimeMillis());
        }

        scanManager = ServiceLocator.getInstance().get(ScanManager.class);
        adManager = ServiceLocator.getInstance().get(AdManager.class);
        AdTracker.trackEvent("interstitial_result", "animation_create");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // While scanning, the list shows one ScanAdapter row per ScanManager group; showCleanList
        // later replaces this adapter with a CleanAdapter.
        ScanAdapter scanAdapter = new ScanAdapter();
        recyclerView.setAdapter(scanAdapter);

        // With isAll=true every row gets a gap below it. The decoration is kept in itemDecoration
        // so that setupItemList can remove it before adding the selection-based one.
        itemDecoration = createDivider(true);
        recyclerView.addItemDecoration(itemDecoration);

        scanAdapter.setData(scanManager.getEntries());
        // The tvPath null checks make callbacks that arrive after the views are unbound (set to
        // null) do nothing.
        scanListener = new ScanListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(String path, long junkSize) {
                if (tvPath != null && path != null) {
                    tvPath.setText(path);
                    // Stores the scanner's running total, which refreshScanProgress and
                    // getTotalSize then read.
                    JunkCleanActivity.this.junkSize = junkSize;
                    refreshScanProgress();
                }
            }

            @Override
            public void onItemChanged(int id) {
                if (tvPath == null) {
                    return;
                }
                // Turns a group id into its adapter row and refreshes only that row.
                scanAdapter.notifyItemById(id);
            }

            @Override
            public void onComplete() {
                showCleanList();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String error) {
                if (scanView != null) {
                    scanView.stop();
                }
                if (loadAnimator != null) {
                    loadAnimator.cancel();
                }

                // Concatenating with "" turns a null error into the text "null" instead of passing
                // null to the toast.
                PermissionHelper.showToast(JunkCleanActivity.this, "" + error);
            }
        };

        scanManager.addListener(scanListener);

        // Shows zero before any branch runs, so the text is never left empty.
        updateSizeText(0L);

        // The listener is already registered at this point, so an early return still leaves
        // onDestroy to remove it.
        if (!ActivityChecker.isAlive(this)) {
            return;
        }

        // Already cleaned: refill the sizes, show the list briefly and go on to the clean animation
        if (scanManager.isCleaned()) {
            scanManager.resetState();
            for (ScanGroup group : scanManager.getEntries()) {
                // indexOf marks only the final group as last. With three groups, only index 2
                // calls getEntrySize(true).
                boolean isLast = scanManager.getEntries().indexOf(group) == (scanManager.getEntries().size() - 1);
                long size = scanManager.getEntrySize(isLast);
                group.setSize(size);
                // Each group gets one CleanItem with an empty name that carries the same size as
                // the group.
                group.addItem(new CleanItem("", size));
            }
            scanAdapter.notifyDataSetChanged();

            // Counts the size text up from 0 to the total over one second; the animated float is
            // cut down to a long.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, scanManager.getTotalSize());
            valueAnimator.addUpdateListener(animation -> {
                updateSizeText((long) (float) animation.getAnimatedValue());
            });
            valueAnimator.setDuration(1000L);
            valueAnimator.start();

            transitionLayout(clRoot, scanView, true);

            button.setEnabled(true);
            button.setText(R.string.clean);

            tvPath.setText("");

            // Both runnables are posted on the button, so they run on the UI thread in order of
            // delay: the list is swapped at 1 s and cleanAndExit runs at 2 s.
            button.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cleanAdapter = new CleanAdapter();
                    if (recyclerView == null) {
                        return;
                    }

                    recyclerView.setAdapter(cleanAdapter);
                    cleanAdapter.setEntries(scanManager.getEntries());
                }

            }, 1000L);
            button.postDelayed(() -> {
                cleanAndExit();
            }, 2000L);

            // Skips the scan-state branches below, because this path never scans.
            return;
        }

        // Finished results go straight to the list; an idle manager starts a new scan; a scan
        // already running only needs its animation and current progress shown again.
        if (scanManager.isScanFinished()) {
            showCleanList();
        } else if (!scanManager.isScanning()) {
            startScan();
            startScanAnim();
        } else {
            startScanAnim();

            // Restores the path and size that the manager already holds, so the screen is not
            // blank until the next onProgress.
            String path = scanManager.getCurrentPath();
            if (!DeviceUtils.isEmpty(path)) {
                tvPath.setText(path);
            }
            junkSize = scanManager.getJunkSize();
            refreshScanProgress();
        }
    }

    /**
     * Returns the scan's running total during a scan, and the selected total after
     * refreshSelectedSize has run.
     */
    @Override
    public long getTotalSize() {
        return junkSize;
    }

    @Override
    public void stopAnimation() {
        super.stopAnimation();

        if (scanView != null) {
            scanView.stop();
        }
    }

    /**
     * The two-part result from formatSize is split between tvValue (part 0) and tvSymbolPercent
     * (part 1); if either view is unbound, nothing is shown.
     */
    @Override
    public void updateSizeText(long size) {
        super.updateSizeText(size);
        if (tvValue == null || tvSymbolPercent == null) {
            return;
        }
        String[] strs = SizeFormatUtils.formatSize(size);
        tvValue.setText(strs[0]);
        tvSymbolPercent.setText(strs[1]);
    }

    /**
     * When requestStorage returns false, the scan starts later from onRequestPermissionsResult,
     * once all results are granted.
     */
    public final void startScan() {
        if (PermissionHelper.requestStorage(this)) {
            scanManager.startScan();
        }
    }

    /**
     * When the manager is already cleaned, it reports the manager's total through
     * ProgressFormatter. Otherwise it cleans first, then reports the selected size formatted by
     * SizeFormatUtils. Both paths finish the activity.
     */
    public final void cleanAndExit() {
        if (scanManager.isCleaned()) {
            CourseAnimActivity.start(this, 0, ProgressFormatter.format(scanManager.getTotalSize()), getAnimTitle());
            finish();
            return;
        }

        scanManager.clean();
        String[] strs = SizeFormatUtils.formatSize(totalSelectedSize());
        CourseAnimActivity.start(this, 0, (strs[0] + strs[1]), getAnimTitle());
        finish();
    }

    public final RecyclerView.ItemDecoration createDivider(boolean
                                                              isAll) {
        final int sectionGap = DisplayUtils.dpToPx(JunkCleanActivity.this, 5f);
        final float dividerHeight = getResources().getDimension(R.dimen.divider_height);
        final int paddingStart = DisplayUtils.dpToPx(JunkCleanActivity.this, 16f);
        return new RecyclerView.ItemDecoration() {
            // The Paint is created lazily on the first line drawn and then reused for every later
            // draw.
            public Paint paint;

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, hasDivider(view, parent) ? sectionGap : 0);
            }

            public final boolean hasDivider(@NonNull View view, @NonNull RecyclerView parent) {
                if (isAll) {
                    return true;
                }

                int pos = parent.getChildAdapterPosition(view);
                if (pos < 0) {
                    return false;
                }
                List<ScanEntry> entries = cleanAdapter.getEntries();
                boolean ret = false;
                // pos must be below size-1, so the last row never gets a gap.
                if (cleanAdapter != null && entries != null && pos < (entries.size() - 1)) {
                    ScanEntry next = entries.get(pos + 1);
                    ret = next.isSelected();
                }

                return ret;
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                if (cleanAdapter == null) {
                    return;
                }

                // Goes through only the visible child views; rows not yet bound to a position (pos
                // < 0) are skipped.
                List<ScanEntry> entries = cleanAdapter.getEntries();
                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = parent.getChildAt(i);
                    int pos = parent.getChildAdapterPosition(child);
                    if (pos < 0) {
                        continue;
                    }

                    ScanEntry entry = entries.get(pos);
                    if (entry == null) {
                        continue;
                    }

                    if (entry.isSelected() && !hasDivider(child, parent)) {
                        int y = child.getBottom();
                        if (paint == null) {
                            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            paint.setColor(ContextCompat.getColor(JunkCleanActivity.this, R.color.colorDivider));
                        }

                        c.drawRect(paddingStart, y, parent.getMeasuredWidth(), y + dividerHeight, paint);
                    }
                }
            }
        };
    }

    /**
     * Adds up only the top-level groups that are selected; their children are not added again.
     * Returns 0 when there is no manager or no entries.
     */
    public final long totalSelectedSize() {
        if (scanManager == null) {
            return 0;
        }

        long total = 0;
        List<ScanGroup> entries = scanManager.getEntries();
        if (entries != null) {
            for (ScanEntry entry : entries) {
                if (entry == null || !entry.isSelected()) {
                    continue;
                }
                total += entry.getSize();
            }
        }
        return total;
    }


    /**
     * Needs cleanAdapter to be set first. The helper's view goes into flItemContainer, the
     * gap-under-every-row divider is swapped for the selection-based one, and full data changes
     * refresh both the helper and the selected size.
     */
    public final void setupItemList() {
        scrollHelper = new ScrollHelper(recyclerView, cleanAdapter);
        View container = scrollHelper.getView();
        if (container != null) {
            flItemContainer.addView(container);
        }
        recyclerView.addOnScrollListener(scrollHelper);

        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        recyclerView.addItemDecoration(createDivider(false));

        cleanAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                scrollHelper.refresh();
                refreshSelectedSize();
            }
        });
    }

    public RecyclerView.ItemDecoration itemDecoration;
    public CleanDetentionDialog detentionDialog;
    public boolean backPressedOnce = false;
    public boolean exitPromptShown = false;

    /**
     * Back is ignored once the manager is cleaned. Otherwise the first press shows the exit dialog
     * and the second leaves. The two flags are separate, so one press during the scan and one
     * after it each show the dialog once.
     */
    @Override
    public void onBackPressed() {
        if (scanManager == null) {
            scanManager = ServiceLocator.getInstance().get(ScanManager.class);
        }
        if (scanManager.isCleaned()) {
            return;
        }

        if (scanManager.isScanFinished()) {
            if (backPressedOnce) {
                super.onBackPressed();
            } else {
                backPressedOnce = true;
                showExitDialog(false);
            }
        } else {
            if (exitPromptShown) {
                super.onBackPressed();
            } else {
                exitPromptShown = true;
                showExitDialog(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener first, so that scan callbacks no longer reach this finished
        // activity.
        if (scanManager != null && scanListener != null) {
            scanManager.removeListener(scanListener);
        }
        stopScanAnim();
        if (adManager != null) {
            adManager.releaseAd("interstitial_result");
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // &= keeps allGranted true only while every result is PERMISSION_GRANTED.
        boolean allGranted = true;
        for (int result : grantResults) {
            allGranted &= (result == PackageManager.PERMISSION_GRANTED);
        }
        EventLogger.log("permission", Arrays.toString(permissions) + ":" + allGranted, null);
        // Restarts the scan only for the storage request, and only when no scan is already
        // running.
        if (requestCode == PermissionHelper.REQUEST_STORAGE && allGranted) {
            if (scanManager != null && !scanManager.isScanning()) {
                startScan();
            }
        }
    }

    /**
     * Depth-first: every entry in the group's tree is bound to the same adapter.
     */
    public final void bindItemRecursively(ScanEntry entry, CleanAdapter adapter) {
        entry.bindAdapter(adapter);
        for (ScanEntry child : entry.getChildren()) {
            bindItemRecursively(child, adapter);
        }
    }

    /**
     * isScan picks the dialog variant for an unfinished scan. The cancel-clean choice simulates a
     * button press, which runs cleanAndExit after showCleanList has set the listener.
     */
    public final void showExitDialog(boolean isScan) {
        detentionDialog = new CleanDetentionDialog(this, isScan);
        detentionDialog.setCallback(new CleanDetentionDialog.CleanDetentionCallback() {
            @Override
            public void onCancelScanClick() {
            }

            @Override
            public void onCancelCleanClick() {
                button.performClick();
            }

            @Override
            public void onQuitClick() {
                // interstitialShown stores what showInterstitial returned. Once it is true, later
                // quits finish without another ad.
                if (!interstitialShown) {
                    interstitialShown = adManager.showInterstitial(JunkCleanActivity.this, "interstitial_result", "cancel");
                    AdTracker.trackEvent("interstitial_result", "impression");
                }
                finish();
            }
        });
        detentionDialog.show();
    }

    /**
     * Builds a flat list in which each group is followed by its children when it is expandable,
     * and expands that group. Groups G1 (expandable, two children) and G2 (not expandable) give
     * [G1, c1, c2, G2].
     */
    public final void showCleanList() {
        // A null button means the views are unbound, so there is nothing left to show.
        if (button == null) {
            return;
        }
        transitionLayout(clRoot, scanView, true);
        stopScanAnim();

        button.setEnabled(true);
        button.setText(R.string.clean);
        button.setOnClickListener(view -> {
            cleanAndExit();
        });

        tvPath.setText("");

        cleanAdapter = new CleanAdapter();
        List<ScanGroup> groups = scanManager.getEntries();
        List<ScanEntry> entries = new ArrayList<>();
        for (ScanEntry group : groups) {
            bindItemRecursively(group, cleanAdapter);
            group.prepare();
            group.attach(group);
            group.load();
            entries.add(group);

            if (group.isExpandable()) {
                group.setExpanded(true);
                entries.addAll(group.getChildren());
            }
        }

        long allSize = scanManager.getJunkSize();
        // The big number shows the full junk size, while refreshSelectedSize shows the selected
        // part and replaces junkSize with it.
        updateSizeText(allSize);
        refreshSelectedSize();
        recyclerView.setAdapter(cleanAdapter);
        cleanAdapter.setEntries(entries);

        // A dialog opened during the scan is closed, because the scan has now finished.
        if (detentionDialog != null && detentionDialog.isShowing()) {
            detentionDialog.dismiss();
        }

        // Runs last, because it uses the cleanAdapter created above.
        setupItemList();
    }

    public final void showSelectedSize(long selectedSize) {
        String[] strs = SizeFormatUtils.formatSize(selectedSize);
        String size = strs[0] + strs[1];
        if (tvSelectedSize != null) {
            tvSelectedSize.setText(getString(R.string.format_selected_size, size));
        }
    }

    /**
     * The animator is created once and reused. ofInt(0, 3) produces 0 to 3, and the state <= 2
     * check skips 3, which only shows up at the end of a cycle; state 1, for example, shows ". .
     * ".
     */
    public final void startScanAnim() {
        if (scanView != null) {
            scanView.start();
        }

        Log.d(JunkCleanActivity.class.getSimpleName() + "_TAG", "startAnim: " + loadAnimator);
        if (loadAnimator == null) {
            String[] txtDots = new String[]{".    ", ". .  ", ". . ."};
            loadAnimator = ValueAnimator.ofInt(0, txtDots.length).setDuration(1000);
            loadAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadAnimator.addUpdateListener(animation -> {
                int state = (int) animation.getAnimatedValue();
                if (button != null && state <= 2) {
                    button.setText(getString(R.string.text_scanning) + txtDots[state]);
                }
            });
        }
        loadAnimator.start();
    }

    /**
     * Only cancels the animator and keeps it, so startScanAnim can start the same instance again.
     */
    public final void stopScanAnim() {
        Log.d(JunkCleanActivity.class.getSimpleName() + "_TAG", "stopLoadAnim: " + loadAnimator);
        if (loadAnimator != null) {
            loadAnimator.cancel();
        }
    }

    /**
     * Replaces junkSize with the selected total, so getTotalSize reports the selection once the
     * list is shown.
     */
    public final void refreshSelectedSize() {
        long selectedSize = totalSelectedSize();

        junkSize = selectedSize;
        showSelectedSize(selectedSize);
    }
}
