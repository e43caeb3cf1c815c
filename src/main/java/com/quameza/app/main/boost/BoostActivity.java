/*
 * Runs a scan through BoostManager and lists each found BoostItem in a RecyclerView under a header
 * that shows a count and a select-all checkbox; selectedSize holds the summed size of the chosen
 * items. init wires the adapter, header and manager listener, then either starts the scan or, when
 * CourseManager says to skip it, opens CourseAnimActivity and finishes. BoostManager calls back
 * with onItemFound, onItemRemoved and onScanFinished; the last turns the button into the boost
 * action. Each selection change ends in updateButtonState, which enables the button only while
 * selectedSize is above zero.
 */
package com.quameza.app.main.boost;

import app.core.AdManager;
import app.core.AdTracker;
import core.CourseManager;
import core.TimeRecordManager;
import core.BoostManager;
import core.BoostListener;
import core.BaseScanActivity;
import core.SelectableAdapter;
import app.core.BaseViewHolder;
import app.core.ProgressFormatter;
import app.core.SizeFormatUtils;
import core.SelectAllListener;
import core.BoostItem;
import app.core.ServiceLocator;
import app.core.EventLogger;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameza.app.main.anim.CourseAnimActivity;
import com.quameza.app.main.view.AlignTopTextView;
import com.quameza.app.view.ScanView;
import com.power.maxcleaner.app.lite.R;

import java.util.List;

public class BoostActivity extends BaseScanActivity implements BoostListener {


    @BindView(R.id.tv_value)
    public TextView tvValue;

    @BindView(R.id.tv_symbol_percent)
    public AlignTopTextView tvSymbolPercent;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.button)
    public Button button;

    @BindView(R.id.scan_view)
    public ScanView scanView;
    /**
     * Running total of selected item sizes; both getTotalSize and the button's enabled state read
     * it.
     */
    public long selectedSize = 0;

    @BindView(R.id.fl_item_container)
    public FrameLayout flItemContainer;

    @BindView(R.id.cl_root)
    public ConstraintLayout clRoot;

    public BoostManager presenter;
    public BoostAdapter adapter;
    public TextView headerCountText;
    public ImageView headerCheckBox;
    public AdManager interstitialAd;
    /**
     * Takes the result of showInterstitial on back press; once true, later back presses skip the
     * ad.
     */
    public boolean interstitialShown;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_boost;
    }

    @Override
    public void init() {
        ServiceLocator.getInstance().get(TimeRecordManager.class).saveTime("pull_boost", System.currentTimeMillis());
        setThemeColor(R.color.blueMain);
        tvSymbolPercent.setAlignTextTop(R.id.tv_value);
        interstitialAd = ServiceLocator.getInstance().get(AdManager.class);
        AdTracker.trackEvent("interstitial_result", "animation_create");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BoostAdapter();
        View view = getLayoutInflater().inflate(R.layout.header_boost, recyclerView, false);
        headerCountText = view.findViewById(R.id.tv_count);
        headerCheckBox = view.findViewById(R.id.iv_check_box);
        // Starts checked to match adapter.setAllSelected(true) below.
        headerCheckBox.setSelected(true);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations stops notifyItemChanged from cross-fading a row each time
        // its checkbox toggles.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setAdapter(adapter);
        adapter.setAllSelected(true);
        adapter.addHeaderView(view);
        adapter.setSelectListener(new SelectAllListener() {
            @Override
            public void onNotAllSelected() {
                headerCheckBox.setSelected(false);
            }

            @Override
            public void onAllSelected() {
                headerCheckBox.setSelected(true);
            }
        });
        // Flips selection for every row, so the whole list is redrawn with notifyDataSetChanged
        // and the total is recounted.
        headerCheckBox.setOnClickListener(v -> {
            boolean selected = !headerCheckBox.isSelected();
            adapter.setAllSelected(selected);
            headerCheckBox.setSelected(selected);
            adapter.notifyDataSetChanged();
            updateSelectedSize();
        });
        presenter = ServiceLocator.getInstance().get(BoostManager.class);
        presenter.addListener(this);
        // Needs headerCountText, so it runs only after the header is inflated; with selectedSize
        // still 0, the button starts disabled.
        updateButtonState();
        if (!ServiceLocator.getInstance().get(CourseManager.class).shouldSkipScan(1)) {
            presenter.startScan();
            scanView.start();
        } else {
            // Go straight to the animation instead of scanning
            CourseAnimActivity.start(this, 1, getSource());
            // Finishing here still leads to onDestroy, which removes the listener that was added
            // above.
            finish();
        }
    }

    @Override
    public void onBoostFinished() {

    }

    @Override
    public int getTitleResId() {
        return R.string.boost_text;
    }

    @Override
    public long getTotalSize() {
        return selectedSize;
    }

    @Override
    public void showSize(long size) {
        super.showSize(size);
        // Indexes 0 and 1 are read, so formatSize must return at least two strings: the first
        // fills the value text and the second the symbol view beside it.
        String[] sizes = SizeFormatUtils.formatSize(size);
        tvValue.setText(sizes[0]);
        tvSymbolPercent.setText(sizes[1]);
    }

    @Override
    public void onScanFinished() {
        EventLogger.log("boost", "search", null);
        scanView.stop();
        button.setText(R.string.text_boost);
        button.setEnabled(selectedSize > 0);
        // Boosting hands off to presenter.boost(), opens the animation screen and finishes the
        // activity.
        button.setOnClickListener(v -> {
            EventLogger.log("boost", "button_click", null);
            presenter.boost();
            CourseAnimActivity.start(BoostActivity.this, 1, getSource());
            finish();
        });
        transitionScanView(clRoot, scanView, true);
    }

    @Override
    public void onItemRemoved(BoostItem item) {
        // The removed item's size leaves the selected total with it.
        adapter.removeItem(item);
        updateSelectedSize();
    }

    @Override
    public void onItemFound(BoostItem item) {
        adapter.addItem(0, item);
        // Adds the item's size to the running total without checking isSelected(); the next
        // updateSelectedSize recount replaces the total with the sum of selected items only.
        selectedSize += item.getSize(this);
        updateButtonState();
    }

    public final void updateButtonState() {
        // Concatenating with "" turns the int count into text; passing the int directly would make
        // TextView treat it as a string resource id.
        headerCountText.setText(adapter.getDataSize() + "");
        updateSize();
        button.setEnabled(selectedSize > 0);
    }

    public final void updateSelectedSize() {
        List<BoostItem> data = adapter.getData();
        // With no data, the previous total and button state stay as they were.
        if (data == null) return;
        long size = 0;
        // Example: items of sizes 120 and 300 that are selected and one of 50 that is not give
        // 420; null entries are skipped too.
        for (BoostItem boostItem : data) {
            if (boostItem != null && boostItem.isSelected()) {
                size += boostItem.getSize(this);
            }
        }
        selectedSize = size;
        updateButtonState();
    }

    @Override
    public void onBackPressed() {
        // The impression event is logged on every back press made while the flag is still false.
        if (!interstitialShown) {
            interstitialShown = interstitialAd.showInterstitial(this, "interstitial_result", "cancel");
            AdTracker.trackEvent("interstitial_result", "impression");
        }
        super.onBackPressed();
    }

    public class BoostAdapter extends SelectableAdapter<BoostItem> {

        @Override
        public int getItemLayoutId(int type) {
            return R.layout.item_boost;
        }

        @Override
        public BaseViewHolder onCreateHolder(View v) {
            return new ViewHolder(v);
        }

        @Override
        public void onBindHolder(BaseViewHolder vh, int position) {
            ViewHolder holder = (ViewHolder) vh;
            BoostItem item = getItem(position);
            holder.ivAppIcon.setImageDrawable(item.getIcon());
            holder.tvAppName.setText(item.getAppName(BoostActivity.this));
            long size = item.getSize(BoostActivity.this);
            holder.tvSize.setText(ProgressFormatter.format(size));
            holder.ivCheckBox.setSelected(item.isSelected());
            // The lambda captures the item from this bind. notifyItemChanged uses
            // getAdapterPosition() rather than the bound position, because onItemFound inserts at
            // index 0 and shifts rows after they are bound.
            holder.ivCheckBox.setOnClickListener(view -> {
                item.setSelected(!item.isSelected());
                notifyItemChanged(holder.getAdapterPosition());
                checkAllSelected();
                // Recounts selectedSize, which also refreshes the header count and the button.
                refreshSelectedSize(BoostActivity.this);
            });
            // Only the row whose position equals getDataSize() - 1 shows the spacer; with three
            // items, that is position 2.
            if (position == getDataSize() - 1) {
                holder.mViewSpace.setVisibility(View.VISIBLE);
            } else {
                holder.mViewSpace.setVisibility(View.GONE);
            }
        }

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView ivAppIcon;

        @BindView(R.id.tv_app_name)
        public TextView tvAppName;

        @BindView(R.id.tv_size)
        public TextView tvSize;

        @BindView(R.id.iv_check_box)
        public ImageView ivCheckBox;

        @BindView(R.id.view_space)
        public View mViewSpace;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view through
            // BoostActivity$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the listener stops BoostManager from calling back into this activity after it
        // is destroyed, including when init finished early.
        presenter.removeListener(this);
        if (scanView.isRunning()) {
            scanView.stop();
        }
        super.onDestroy();
    }

    /**
     * Called from the adapter's checkbox lambda; it only forwards to updateSelectedSize on the
     * given activity.
     */
    public static void refreshSelectedSize(final BoostActivity activity) {
        activity.updateSelectedSize();
    }

}
