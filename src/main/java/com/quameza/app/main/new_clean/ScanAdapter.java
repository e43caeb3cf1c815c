/*
 * Shows the scan list with one row per ScanGroup: the name, plus a spinner until the group is
 * scanned and a status icon after that. The scan listener calls notifyItemById to redraw a single
 * group's row when its state changes, without rebuilding the whole list.
 */
package com.quameza.app.main.new_clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.BaseListAdapter;
import app.core.BaseViewHolder;
import app.core.ScanGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.power.maxcleaner.app.lite.R;

import java.util.List;

public class ScanAdapter extends BaseListAdapter<ScanGroup> {
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_scan_layout;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ScanGroup entry = getItem(position);
        if (entry == null) {
            return;
        }

        vh.tvName.setText(entry.getName());
        // The spinner and the status icon are always switched as a pair, so exactly one of them is
        // visible.
        if (entry.isScanned()) {
            vh.progressBar.setVisibility(View.GONE);
            vh.ivSelectStatus.setVisibility(View.VISIBLE);
        } else {
            vh.progressBar.setVisibility(View.VISIBLE);
            vh.ivSelectStatus.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.iv_select_status)
        public ImageView ivSelectStatus;
        @BindView(R.id.rl_size_text)
        public RelativeLayout rlSizeText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the row's views when the holder is created, so bindViewHolder can use them
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Searches the rows in order and refreshes only the first group whose id matches. Null groups
     * are skipped, and an unknown id changes nothing. With ids [3, 7, 9], id 7 refreshes row 1.
     */
    public void notifyItemById(int id) {
        List<ScanGroup> groups = getData();
        if (groups == null) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            ScanGroup group = groups.get(i);
            if (group == null) {
                continue;
            }

            if (group.getId() == id) {
                notifyItemChanged(i);
                return;
            }
        }
    }
}
