/*
 * Callbacks the attendance screen implements so the presenter can show workers, progress, an empty
 * state, errors and a saved result.
 */
package attendance.worker;

import com.dratalor.employeeman.models.AttendanceResponse;
import com.dratalor.employeeman.models.Worker;

import java.util.List;

public interface AttendanceView {
    void showWorkers(List<Worker> workers);

    void showProgress();

    void hideProgress();

    void showEmptyList();

    void hideEmptyList();

    void showError(String message);

    void showSaved(AttendanceResponse response);
}
