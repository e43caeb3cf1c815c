package app.core;

/**
 * Callback for a task that fails after a resume.
 */
public interface TaskErrorCallback {
}
