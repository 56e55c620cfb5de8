/*
 * Declares a single int constant, arima_madurai_medium, fixed at 0x7f090000.
 */
package app.ids;

public final class DimenIds {
	public static final int arima_madurai_medium = 0x7f090000;
}
