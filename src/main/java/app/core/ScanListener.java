package app.core;

/**
 * Hears ScanManager's scan, on the main thread.
 */
public interface ScanListener {
    void onStart();

    void onProgress(String path, long junkSize);

    void onItemChanged(int id);

    void onComplete();

    void onCancel();

    void onError(String error);
}
