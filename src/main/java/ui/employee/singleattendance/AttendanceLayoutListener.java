/*
 * Measures the attendance screen once after the first layout pass and stores the offsets that the
 * calendar toggle animation uses. It then hides the calendar above the top, pushes the content
 * below the header and sizes the content to fill the rest of the root.
 */
package ui.employee.singleattendance;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import app.res.dimen;

import com.dratalor.employeeman.ui.employee.employee.singleEmployeeAttendance.SingleEmployeeAttendanceActivity;

public class AttendanceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SingleEmployeeAttendanceActivity activity;
    public final RelativeLayout layout;

    public AttendanceLayoutListener(SingleEmployeeAttendanceActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Runs once: measures the views and sets up the initial offsets
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Heights are read here because views report their real size only after layout.
        int calHeight = activity.calendarView.getHeight();
        int greetHeight = activity.greetingView.getHeight();
        int caretHeight = activity.caretView.getHeight();
        int rootHeight = activity.rootView.getHeight();

        // For example, a greeting of 120 px and a calendar of 600 px give a hide offset of 480.
        activity.calendarHideOffset = Math.abs(greetHeight - calHeight);
        // getDimension returns a float in pixels, and the sum is truncated to an int.
        activity.calendarOffset = (int) (calHeight + activity.getResources().getDimension(dimen.default_margin));
        activity.contentOffset = (int) (caretHeight + activity.getResources().getDimension(dimen.default_margin));

        activity.calendarLayout.setY(-activity.calendarHideOffset);
        activity.contentLayout.setTranslationY(activity.headerView.getHeight());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.contentLayout.getLayoutParams();
        // The content height is the root height minus the header and one default margin.
        layoutParams.height = (int) (rootHeight - activity.headerView.getHeight() - activity.getResources().getDimension(dimen.default_margin));
        activity.contentLayout.setLayoutParams(layoutParams);
    }
}
