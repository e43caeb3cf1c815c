/*
 * Shows the junk tree as one flat list: a group row, followed by its file rows while it is
 * expanded. Expanding splices the group's children into the shared list right after the group. The
 * checkbox goes through the entry's own selection, which updates the group and refreshes the list.
 * Tapping a file opens its detail dialog, whose clean action deletes the file and drops it from
 * both the list and its group.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.new_clean.CleanDetailDialog;

import java.io.File;
import java.util.List;

/**
 * The junk list: group rows (name, size, checkbox, expand) followed by their file rows when
 * expanded (name, size, checkbox). Tapping a file opens its detail dialog.
 */
public class CleanAdapter extends BaseListAdapter<ScanEntry> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_ITEM = 1;

    public void setEntries(List<? extends ScanEntry> entries) {
        setData(entries);
    }

    public List<ScanEntry> getEntries() {
        return getData();
    }

    @Override
    public int getItemViewType(int position) {
        // Only ScanGroup rows use the group layout; any other entry is drawn as a file row.
        return getItem(position) instanceof ScanGroup ? TYPE_GROUP : TYPE_ITEM;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return viewType == TYPE_GROUP ? R.layout.item_clean_group : R.layout.item_clean_file;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ScanEntry entry = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText(entry.getName());
        ((TextView) view.findViewById(R.id.tv_size)).setText(ProgressFormatter.format(entry.getSize()));
        View checkBox = view.findViewById(R.id.iv_check_box);
        checkBox.setSelected(entry.isSelected());
        checkBox.setOnClickListener(v -> entry.setSelected(!entry.isSelected()));
        if (entry instanceof ScanGroup) {
            // The expand arrow turns 90 degrees while the group's files are shown.
            view.findViewById(R.id.iv_expand).setRotation(entry.isExpanded() ? 90 : 0);
            view.setOnClickListener(v -> toggleExpanded(entry));
        } else {
            view.setOnClickListener(v -> showDetail(v, (CleanItem) entry));
        }
    }

    public void toggleExpanded(ScanEntry group) {
        // Children go in right after the group: a group at position 2 with three files puts them
        // at positions 3, 4 and 5.
        int position = data.indexOf(group);
        if (group.isExpanded()) {
            data.removeAll(group.getChildren());
        } else {
            data.addAll(position + 1, group.getChildren());
        }
        group.setExpanded(!group.isExpanded());
        notifyDataSetChanged();
    }

    public void showDetail(View view, CleanItem item) {
        // The row's context must be an AppCompatActivity for the dialog to open.
        AppCompatActivity activity = (AppCompatActivity) view.getContext();
        CleanDetailDialog dialog = new CleanDetailDialog(activity, item.cache, item);
        dialog.setCallback(new CleanDetailDialog.CleanDetailCallback() {
            @Override
            public void onInstallClick() {
                AppInstallUtils.install(activity, new File(item.getPath()));
            }

            @Override
            public void onCleanClick() {
                new File(item.getPath()).delete();
                data.remove(item);
                item.group.getChildren().remove(item);
                // Deselecting after the removal makes the group recount its selection and sum only
                // its remaining files.
                item.setSelected(false);
            }
        });
        dialog.show();
    }
}
