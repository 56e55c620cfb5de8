/*
 * Re-exposes five view ids from the generated R class as constants, so code here need not import
 * R.
 */
package app.res;

import com.dratalor.constructionmanager.R;

public final class id {
    public static final int date = R.id.date;
    public static final int present = R.id.present;
    public static final int absent = R.id.absent;
    public static final int leave = R.id.leave;
    public static final int attendance = R.id.attendance;
}
