/*
 * Re-exposes two attendance item layout ids from the generated R class as constants in this
 * package.
 */
package app.res;

import com.dratalor.constructionmanager.R;

public final class LayoutIds {
    public static final int worker_attendance_item = R.layout.worker_attendance_item;
    public static final int worker_attendance_item_view = R.layout.worker_attendance_item_view;
}
