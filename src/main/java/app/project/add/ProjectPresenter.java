/*
 * Empty type that ProjectAddPresenter implements.
 */
package app.project.add;

public interface ProjectPresenter{
}
