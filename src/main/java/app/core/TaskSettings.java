package app.core;

/**
 * Settings handed on to the task listeners with each task event.
 */
public class TaskSettings {
}
