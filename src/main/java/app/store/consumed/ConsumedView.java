package app.store.consumed;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.Task;

import java.util.List;

/**
 * Callbacks drive the screen through these methods, so each must be safe to call after a request
 * finishes.
 */
public interface ConsumedView {

    void showMessage(String message);

    void showError(String error, int error_code);

    void showProgress();

    void hideProgress();

    void clearForm();

    void resetForm();

    void showDatePicker();

    void hideDatePicker();

    void showEmpty();

    void showTasks(List<Task> tasks);

    void showConsume(Consume consume);

}
