/*
 * Re-exposes four view ids from the generated R class as package constants, including the date
 * picker dialog's.
 */
package app.resources;

import com.dratalor.constructionmanager.R;

public final class IdResources {
    public static final int cancel = R.id.cancel;
    public static final int dialog_date_datePicker = R.id.dialog_date_datePicker;
    public static final int ok = R.id.ok;
    public static final int title = R.id.title;
}
