package app.core;

/**
 * A junk file: its name, path and size. Files from an app's cache folder are cache files.
 */
public class CleanItem extends ScanEntry {
    public String path;
    public boolean cache;

    public CleanItem(String name, long size) {
        super(name, size);
        selected = true;
    }

    public String getPath() {
        return path;
    }

    public String getCacheInfo() {
        return cache ? "应用缓存文件，清理后不影响应用使用" : "";
    }
}
