/*
 * Adapts a list of items to a RecyclerView. Subclasses pick a row layout for each view type, wrap
 * the inflated row in a holder and bind it, while this class keeps the list and counts the rows.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: subclasses give the row layout, make the holder
 * from the inflated row and bind it.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> data = new ArrayList<>();

    public abstract int getLayoutRes(int viewType);

    public abstract BaseViewHolder createViewHolder(View itemView);

    public abstract void bindViewHolder(BaseViewHolder holder, int position);

    public void setData(List<? extends T> data) {
        // Copies the incoming list, so later changes to the caller's list do not alter the rows.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Positions out of range give null instead of throwing.
     */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder here comes from createViewHolder, which returns a
        // BaseViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }
}
