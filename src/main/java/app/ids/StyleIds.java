/*
 * Exposes the MyDialog style id from the app's R class as a constant.
 */
package app.ids;

public final class StyleIds {
	public static final int MyDialog = com.dratalor.constructionmanager.R.style.MyDialog;
}
