/*
 * Holds the view that AttendanceListCallback reaches through this presenter to update.
 */
package attendance.daily;

public class DailyAttendancePresenterImpl implements DailyAttendancePresenter {
    public DailyAttendanceView view;

    public DailyAttendancePresenterImpl(DailyAttendanceView view) {
        this.view = view;
    }
}
