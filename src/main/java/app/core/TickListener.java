package app.core;

/**
 * Hears TickService's ticks. Subclasses override onTick and call super.
 */
public class TickListener {
    public void onTick() {
    }
}
