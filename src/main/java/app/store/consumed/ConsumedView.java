/*
 * Actions the consumed-stock screen offers its presenter and save callback: messages, indexed
 * errors, progress, form filling, date and image picking, saving, and showing tasks or a saved
 * record.
 */
package app.store.consumed;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.Task;

import java.util.List;

public interface ConsumedView {

    void showToast(String message);

    void showError(String error, int errorIndex);

    void showProgressDialog();

    void hideProgress();

    void clearErrors();

    void populateFields();

    void openDatePicker();

    void pickImage();

    void save();

    void showTasks(List<Task> tasks);

    void returnConsume(Consume consume);

}
