/*
 * Declares a read and write pair for a boolean selected flag.
 */
package app.core;

public interface Selectable {
    boolean isSelected();
    void setSelected(boolean selected);
}
