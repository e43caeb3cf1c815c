package app.core;

/**
 * Callback handed on with a task event to the task listeners.
 */
public interface TaskCallback {
}
