/*
 * Handles a file download reply. It hides the loader's progress and, on success, asks the view to
 * save the body under the stored year and month. It then reports either the saved file or an
 * error.
 */
package ui.employee.attendancelist;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveFileCallback implements Callback<ResponseBody> {

    /**
     * The view is read through this loader when the reply arrives.
     */
    public final EmployeeAttendanceLoader loader;
    public final int year;
    public final int month;

    public SaveFileCallback(EmployeeAttendanceLoader loader, int year, int month) {
        this.loader = loader;
        this.year = year;
        this.month = month;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        loader.view.hideProgress();
        // Unsuccessful replies, like failures, only hide progress.
        if (response.isSuccessful()) {
            String savedFile = loader.view.saveFile(response.body(), year, month);
            if (savedFile != null) {
                loader.view.showSavedMessage(savedFile);
            } else {
                loader.view.showError("Failed to Save the File");
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        loader.view.hideProgress();
    }
}
