package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One node of the junk tree: a group or a file. An entry with children is expandable; its size
 * is the size of its selected children, and it counts as selected while any child is.
 */
public class ScanEntry implements Selectable {
    public String name;
    public long size;
    public boolean selected;
    public boolean expanded;
    public ScanEntry group;
    public CleanAdapter adapter;
    public final List<ScanEntry> children = new ArrayList<>();

    public ScanEntry(String name, long size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public List<ScanEntry> getChildren() {
        return children;
    }

    public boolean isExpandable() {
        return !children.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Selects the entry with all its children, then brings its group up to date and tells the
     * adapter.
     */
    @Override
    public void setSelected(boolean selected) {
        select(selected);
        if (group != null) {
            group.selected = false;
            for (ScanEntry child : group.children) {
                group.selected |= child.selected;
            }
            group.prepare();
        }
        prepare();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void select(boolean selected) {
        this.selected = selected;
        for (ScanEntry child : children) {
            child.select(selected);
        }
    }

    public void bindAdapter(CleanAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Sorts the children, largest first, and sums the selected ones into this entry's size.
     */
    public void prepare() {
        if (children.isEmpty()) {
            return;
        }
        Collections.sort(children, (a, b) -> Long.compare(b.getSize(), a.getSize()));
        long total = 0;
        for (ScanEntry child : children) {
            child.prepare();
            if (child.selected) {
                total += child.getSize();
            }
        }
        size = total;
    }

    /**
     * Ties every entry below this one to the group it belongs to, so that a file can update it.
     */
    public void attach(ScanEntry group) {
        for (ScanEntry child : children) {
            child.group = group;
            child.attach(group);
        }
    }

    /**
     * Loads the entry as the list first shows it: everything selected.
     */
    public void load() {
        select(true);
        prepare();
    }
}
