/*
 * Re-exposes the date picker layout id from the generated R class.
 */
package app.resources;

import com.dratalor.constructionmanager.R;

public final class LayoutResources {
    public static final int date_picker = R.layout.date_picker;
}
