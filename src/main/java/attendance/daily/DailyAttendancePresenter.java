/*
 * Marker interface with no methods; DailyAttendancePresenterImpl implements it.
 */
package attendance.daily;

public interface DailyAttendancePresenter {
}
