/*
 * Static helpers for dates, email checks, bitmap scaling and view height measurement; none keeps
 * state between calls.
 */
package app.ads;

import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Utils {


    /**
     * Uses the same pattern as parseDate, so its output parses back; the MMM month abbreviation
     * follows the default locale.
     */
    public static String formatDate(Date date) {

        String format = "dd-MMM-yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        return simpleDateFormat.format(date);
    }

    public static boolean isValidEmail(String email) {

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Throws ParseException when the text does not fit dd-MMM-yyyy.
     */
    public static Date parseDate(String date) throws ParseException {

        String format = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(format);


        return sdf.parse(date);
    }

    /**
     * Whole days are truncated toward zero, then 1 is added to count both ends: 36 hours apart
     * gives 1 + 1 = 2, the same instant gives 1, and minus 36 hours gives -1 + 1 = 0.
     */
    public static int daysBetween(long endDateMillis, long startDateMillis) {

        long difference = (endDateMillis - startDateMillis);


        return (int) (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)+1);
    }

    /**
     * Midnight in the default time zone. set() does not reset milliseconds, so they are cleared
     * on their own: an input at 10:30:15.250 returns 00:00:00.000.
     */
    public static long startOfDay(long time) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.set(y,m,d,0,0,0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Scales without bilinear filtering because the filter flag is false.
     */
    public static Bitmap scaleBitmap(Bitmap source, int width, int height) {

        return Bitmap.createScaledBitmap(source,width,height,false);
    }

    // Sums the measured heights of all children, descending into nested groups.
    public static int measureHeight(ViewGroup view) {

        // An unspecified spec with size 0 lets the group take whatever size its content wants.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(spec, spec);

        // Visibility is forced to VISIBLE during the loop and restored before returning.
        int visibility = view.getVisibility();
        view.setVisibility(View.VISIBLE);

        int height = 0;
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {

            View child = view.getChildAt(i);
            // Groups add only their children's heights, so group padding is not counted.
            if (child instanceof ViewGroup) {
                height = height + measureHeight((ViewGroup) child);
            } else {
                // A raw 0 height spec is unspecified mode with size 0, so the child picks its own
                // height.
                child.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST), 0);
                height = height + child.getMeasuredHeight();
            }
        }

        view.setVisibility(visibility);
        return height;
    }

}
