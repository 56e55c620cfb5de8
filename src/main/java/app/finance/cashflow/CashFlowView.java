/*
 * Marker interface for the cash flow view; it declares no methods.
 */
package app.finance.cashflow;

public interface CashFlowView {
}
