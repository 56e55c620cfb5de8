/*
 * Exposes the green and red color ids from the app's R class as constants.
 */
package app.ids;

public final class ColorIds {
	public static final int green = com.dratalor.constructionmanager.R.color.green;
	public static final int red = com.dratalor.constructionmanager.R.color.red;
}
