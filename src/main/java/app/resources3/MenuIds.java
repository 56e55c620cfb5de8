/*
 * Holds integer identifiers for three menu resources; task_menu gets its value in the static
 * block.
 */
package app.resources3;

public final class MenuIds {

	public static final int crop_image_menu=	2131623936;
	public static final int search_menu=	2131623940;
	public static final int task_menu;

	static {
		task_menu=	2131623941;
	}
}
