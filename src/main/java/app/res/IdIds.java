/*
 * Copies ten view ids from the app's R class into constants of the same names, readable without
 * importing R.
 */
package app.res;

import com.dratalor.constructionmanager.R;

public final class IdIds {
    /**
     * name, designation and contact are the same ids the worker and employee rows look up.
     */
    public static final int name = R.id.name;
    public static final int designation = R.id.designation;
    public static final int contact = R.id.contact;
    public static final int image = R.id.image;
    public static final int over_time = R.id.over_time;
    public static final int radio_group = R.id.radio_group;
    public static final int present = R.id.present;
    public static final int absent = R.id.absent;
    public static final int leave = R.id.leave;
    public static final int status = R.id.status;
}
