/*
 * Drives each frame of the calendar toggle animation from the animator's fraction. When the
 * calendar is expanded, it slides the calendar back, turns the caret from 180 to 0 degrees and
 * moves the content up. Otherwise it does the reverse. On the final frame it flips the expanded
 * flag and notifies the activity, so the next run goes the other way.
 */
package ui.employee.singleattendance;

import android.animation.ValueAnimator;

import com.dratalor.employeeman.ui.employee.employee.singleEmployeeAttendance.SingleEmployeeAttendanceActivity;

public class AttendanceAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SingleEmployeeAttendanceActivity activity;
    /**
     * The content's starting Y; each frame's movement is measured from it.
     */
    public final int offset;

    public AttendanceAnimationListener(SingleEmployeeAttendanceActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int maxAnimatedOffset = activity.contentOffset;
        int currentAnimatedOffset = (int) (maxAnimatedOffset * animation.getAnimatedFraction());

        // Collapses the calendar when expanded, expands it otherwise
        int translation;
        int degree;
        if (activity.calendarExpanded) {
            // For example, with calendarOffset 400 at fraction 0.25, this gives a translation of
            // 300 and a degree of 135.
            translation = (int) (activity.calendarOffset * (1 - animation.getAnimatedFraction()));
            degree = (int) (180 * (1 - animation.getAnimatedFraction()));
            // Truncation brings the translation to 0 near the end; the calendar then goes to its
            // hidden position instead of zero.
            if (translation == 0) {
                activity.calendarLayout.setTranslationY(-activity.calendarHideOffset);
            } else {
                activity.calendarLayout.setTranslationY(translation);
            }
            activity.contentLayout.setY(offset - currentAnimatedOffset);
        } else {
            translation = (int) (activity.calendarOffset * animation.getAnimatedFraction());
            degree = (int) (180 * animation.getAnimatedFraction());
            activity.calendarLayout.setTranslationY(translation);
            activity.contentLayout.setY(offset + currentAnimatedOffset);

        }
        activity.caretView.setRotation(degree);

        if (animation.getAnimatedFraction() == 1) {
            activity.calendarExpanded = !activity.calendarExpanded;
            activity.onCalendarToggled();
        }
    }
}
