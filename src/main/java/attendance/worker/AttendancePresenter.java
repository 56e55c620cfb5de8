/*
 * Marker interface with no methods; AttendancePresenterImpl implements it.
 */
package attendance.worker;

public interface AttendancePresenter {

}
