/*
 * View contract that TaskPresenter and its callbacks drive. It covers progress, task lists,
 * summaries, filtering and import results, plus the file steps for downloading and importing
 * templates.
 */
package app.task.ui.tasks;

import com.dratalor.androidutils.models.Task;

import okhttp3.ResponseBody;

import java.util.List;

public interface TaskListView {
    void showProgress();
    void showTaskError();
    void hideProgress();
    void showTasks(List<Task>tasks);
    void showSummary(double percent, double averagePercent, int size);

    void showFilteredTasks(List<Task> tasks, int statusOption);

    void showImportedTasks(List<Task> foundTasks);

    void showImportError();

    void showSaveDialog();

    /**
     * Returns the path of the written file, or null when there is none, which TaskDownloadCallback
     * checks before opening.
     */
    String writeToDisk(ResponseBody body);

    void openFile(String path);

    void showFileChooser();

    void showImportDialog();

    void showEmptyMessage();
}
