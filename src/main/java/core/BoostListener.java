package core;

/**
 * Hears BoostManager's scan and boost, on the main thread.
 */
public interface BoostListener {
    void onItemFound(BoostItem item);

    void onScanFinished();

    void onItemRemoved(BoostItem item);

    void onBoostFinished();
}
