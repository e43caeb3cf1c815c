package app.core;

/**
 * Options a task is configured with when it starts.
 */
public class TaskOptions {
}
