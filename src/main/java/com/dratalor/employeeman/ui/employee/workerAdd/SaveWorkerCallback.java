/*
 * Reports the end of a worker save back to AddWorkerActivity and shows a toast when the save does
 * not go through.
 */
package com.dratalor.employeeman.ui.employee.workerAdd;

import com.dratalor.employeeman.models.Worker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only a 201 reply counts as saved; anything else shows an error.
 */
public class SaveWorkerCallback implements Callback<Worker> {
    public final AddWorkerActivity activity;

    public SaveWorkerCallback(AddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Worker> call, Response<Worker> response) {
        // The button is enabled again before the status is checked, so a rejected save can be
        // retried at once.
        activity.saveButton.setEnabled(true);
        if (response.raw().code() == 201) {
            activity.onWorkerSaved(response.body());
        } else {
            activity.showToast("Error Happened in Saving Worker");
        }
    }

    @Override
    public void onFailure(Call<Worker> call, Throwable t) {
        // A call that never got a reply also re-enables the button, and shows its own message.
        activity.saveButton.setEnabled(true);
        activity.showToast("Server Error");
    }
}
