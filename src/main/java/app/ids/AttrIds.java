/*
 * Declares four int constants, all counted from colors: 0x7f030000 up to 0x7f030004.
 */
package app.ids;

public final class AttrIds {
	public static final int colors = 0x7f030001;
	public static final int account_type = colors-1;
	public static final int month_array = colors+1;
	public static final int nav_texts = colors+3;
}
