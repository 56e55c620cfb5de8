/*
 * Re-exposes the two employee attendance item layout ids from the generated R class as constants.
 */
package app.res;

import com.dratalor.constructionmanager.R;

public final class layout {
    public static final int item_employee_attendance = R.layout.item_employee_attendance;
    public static final int item_single_employee_attendance = R.layout.item_single_employee_attendance;
}
