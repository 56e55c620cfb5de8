/*
 * Marker type for the monthly report view; it declares no methods.
 */
package app.report.monthly;

public interface MonthlyContract {
}
