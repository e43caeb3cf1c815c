package app.core;

/**
 * Hears AnimManager. Subclasses override what they need and call super.
 */
public class AnimListener {
    public void onStatusBarChange(boolean isTinted) {
    }

    public void onDragLabelChange(boolean visible) {
    }

    public void onAnimStart() {
    }
}
