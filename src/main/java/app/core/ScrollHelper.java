/*
 * Pins a copy of a group row above a RecyclerView: the constructor makes one extra group view
 * holder from the adapter, and refresh rebinds it to whichever group the list is scrolled into.
 * The caller must add getView's view above the list and register this object as the list's scroll
 * listener, since the constructor does neither.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps the header of the group the list is scrolled into pinned above the list.
 */
public class ScrollHelper extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final CleanAdapter adapter;
    public final RecyclerView.ViewHolder header;

    public ScrollHelper(RecyclerView recyclerView, CleanAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        // Created with the group view type so the pinned copy looks exactly like the group rows it
        // stands in for.
        header = adapter.onCreateViewHolder(recyclerView, CleanAdapter.TYPE_GROUP);
        header.itemView.setVisibility(View.GONE);
    }

    public View getView() {
        return header.itemView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        refresh();
    }

    /**
     * Shows the header of the first visible row's group, unless that group's own row is fully in
     * view.
     */
    public void refresh() {
        // The cast means the list must use a LinearLayoutManager; with no visible rows this
        // returns -1, so groupPosition starts below zero and the header stays hidden.
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        List<ScanEntry> entries = adapter.getEntries();
        // Clamped so the backwards search never indexes past the end; an empty list gives -1 and
        // the same hidden result.
        int groupPosition = Math.min(first, entries.size() - 1);
        while (groupPosition >= 0 && !(entries.get(groupPosition) instanceof ScanGroup)) {
            groupPosition--;
        }
        View firstView = recyclerView.getLayoutManager().findViewByPosition(first);
        // Example: entries [G0, a, b, G3, c] with first = 2 finds G0 and shows it; with first = 3
        // and that row's top at 0 it hides, but once G3 slides partly above the top it shows.
        boolean show = groupPosition >= 0 && (groupPosition != first || (firstView != null && firstView.getTop() < 0));
        header.itemView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            adapter.onBindViewHolder(header, groupPosition);
        }
    }
}
