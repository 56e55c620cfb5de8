/*
 * Re-exposes the default margin dimension id from the generated R class.
 */
package app.res;

import com.dratalor.constructionmanager.R;

public final class dimen {
    public static final int default_margin = R.dimen.default_margin;
}
