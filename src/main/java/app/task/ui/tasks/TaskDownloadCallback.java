/*
 * Handles the template download reply. Progress is hidden on every outcome, and a successful body
 * is written to disk by the view, which then opens the file if a path comes back.
 */
package app.task.ui.tasks;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskDownloadCallback implements Callback<ResponseBody> {
    public final TaskPresenter presenter;

    public TaskDownloadCallback(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            String path = presenter.view.writeToDisk(response.body());

            // writeToDisk signals that no file is available by returning null, and then nothing is
            // opened.
            if (path != null) {
                presenter.view.openFile(path);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        presenter.view.hideProgress();
    }
}
