/*
 * Copies view ids from the app's R class into static final ints with the same names, so workforce
 * screen code can refer to them through this class; an id removed from the layouts breaks
 * compilation here.
 */
package app.core.workforce;

import com.dratalor.constructionmanager.R;

public final class Id {
    public static final int toolbar = R.id.toolbar;
    public static final int adView = R.id.adView;
    public static final int viewpager = R.id.viewpager;
    public static final int tabs = R.id.tabs;
    public static final int fab_worker = R.id.fab_worker;
    public static final int fab_employee = R.id.fab_employee;
    public static final int fab_worker_attendance = R.id.fab_worker_attendance;
    public static final int fab_employee_attendance = R.id.fab_employee_attendance;
}
