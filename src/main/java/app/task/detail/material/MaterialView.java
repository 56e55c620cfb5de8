/*
 * Empty interface that MaterialFragment implements and MaterialPresenterImpl holds.
 */
package app.task.detail.material;

public interface MaterialView {
}
