package app.core;

import com.quameza.app.bean.FixItem;

import java.util.List;

/**
 * Hears the fix-item module: the current items on each report, and the moment none remain.
 */
public interface FixItemListener {
    void onFixItemsLoaded(List<FixItem> fixItemList);

    void onFixItemsCleared();
}
