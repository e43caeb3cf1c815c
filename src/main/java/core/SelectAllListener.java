package core;

/**
 * Told whether every item of a SelectableAdapter is selected.
 */
public interface SelectAllListener {
    void onNotAllSelected();

    void onAllSelected();
}
