/*
 * Re-exposes the MyDialog style resource id from the generated R class.
 */
package app.resources;

import com.dratalor.constructionmanager.R;

public final class StyleResources {
    public static final int MyDialog = R.style.MyDialog;
}
