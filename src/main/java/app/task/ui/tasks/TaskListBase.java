package app.task.ui.tasks;

/**
 * Presenter contract for the task list; declares no methods.
 */
public interface TaskListBase {
}
