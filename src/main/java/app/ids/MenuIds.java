/*
 * Declares five int constants counted from crop_image_menu, so search_menu, at offset four, equals
 * 0x7f0e0004.
 */
package app.ids;

public final class MenuIds {
	public static final int crop_image_menu = 0x7f0e0000;
	public static final int finance_bottom_menu = crop_image_menu+1;
	public static final int finance_transaction_menu = crop_image_menu+2;
	public static final int monthly_transaction_menu = crop_image_menu+3;
	public static final int search_menu = crop_image_menu+4;
}
