/*
 * Empty interface that SharePresenter implements, and it declares no methods.
 */
package ui.permission;

public interface ShareContract {
}
