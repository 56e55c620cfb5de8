/*
 * Empty interface; TopFiveFilter casts its TopFiveView to TopFiveFragment.
 */
package app.finance.report.tabs.top;

public interface TopFiveView {

}
