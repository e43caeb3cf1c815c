/*
 * Wraps a list of Selectable items behind an optional single header at adapter position 0.
 * RecyclerView positions are the data index plus getHeaderCount, while subclasses receive data
 * indexes. Subclasses give the item layout and build and bind holders. The adapter keeps the
 * selection helpers and tells a SelectAllListener whether all items are selected.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseViewHolder;
import app.core.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of selectable items under one header view. Positions given to subclasses count data
 * items only, the header skipped.
 */
public abstract class SelectableAdapter<T extends Selectable> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * -1 keeps the header's view type apart from the 0 that every data row gets.
     */
    public static final int TYPE_HEADER = -1;
    public final List<T> data = new ArrayList<>();
    public View headerView;
    public SelectAllListener selectListener;

    public abstract int getItemLayoutId(int type);

    public abstract BaseViewHolder onCreateHolder(View v);

    public abstract void onBindHolder(BaseViewHolder vh, int position);

    public void addHeaderView(View view) {
        headerView = view;
        // The whole list is refreshed because adding a header moves every data row down by one.
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    public void setSelectListener(SelectAllListener listener) {
        selectListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void addItem(int position, T item) {
        data.add(position, item);
        // With a header present, inserting at data index 2 notifies adapter position 3.
        notifyItemInserted(position + getHeaderCount());
    }

    public void removeItem(T item) {
        // indexOf matches by equals, so with duplicates only the first match is removed. An absent
        // item changes nothing.
        int position = data.indexOf(item);
        if (position >= 0) {
            data.remove(position);
            notifyItemRemoved(position + getHeaderCount());
        }
    }

    /**
     * This neither notifies the RecyclerView nor calls checkAllSelected.
     */
    public void setAllSelected(boolean selected) {
        for (T item : data) {
            item.setSelected(selected);
        }
    }

    /**
     * Tells the listener whether every item is now selected.
     */
    public void checkAllSelected() {
        if (selectListener == null) {
            return;
        }
        // An empty list counts as all selected, so onAllSelected fires for it.
        for (T item : data) {
            if (!item.isSelected()) {
                selectListener.onNotAllSelected();
                return;
            }
        }
        selectListener.onAllSelected();
    }

    @Override
    public int getItemCount() {
        return data.size() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and only when a header view has been added.
        return position < getHeaderCount() ? TYPE_HEADER : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(headerView);
        }
        // Data rows always have view type 0, so getItemLayoutId is called with 0.
        return onCreateHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The header holder is never bound. With a header, adapter position 1 binds data index 0.
        if (position >= getHeaderCount()) {
            onBindHolder(holder, position - getHeaderCount());
        }
    }
}
