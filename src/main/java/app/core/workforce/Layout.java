/*
 * Exposes the employee screen's layout id from the app's R class as a constant.
 */
package app.core.workforce;

import com.dratalor.constructionmanager.R;

public final class Layout {
    public static final int activity_employee = R.layout.activity_employee;
}
