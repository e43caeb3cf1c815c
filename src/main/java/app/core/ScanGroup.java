package app.core;

/**
 * A kind of junk the scan looks for, holding the files found of that kind.
 */
public class ScanGroup extends ScanEntry {
    public final int id;
    public boolean scanned;

    public ScanGroup(int id, String name) {
        super(name, 0);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isScanned() {
        return scanned;
    }

    public void addItem(CleanItem item) {
        children.add(item);
        item.group = this;
    }
}
