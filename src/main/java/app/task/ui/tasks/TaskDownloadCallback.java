package app.task.ui.tasks;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the downloaded template and opens it.
 */
public class TaskDownloadCallback implements Callback<ResponseBody> {
    public final TaskPresenter presenter4;

    public TaskDownloadCallback(TaskPresenter presenter4) {
        this.presenter4 = presenter4;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Progress is cleared before writing, so it goes away even if the write fails.
        presenter4.view.hideProgress();
        if (response.isSuccessful()) {
            String root_path = presenter4.view.writeToDisk(response.body());

            // writeToDisk returns null when nothing was saved, and then no file is opened.
            if (root_path != null) {
                presenter4.view.openFile(root_path);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        presenter4.view.hideProgress();
    }
}
