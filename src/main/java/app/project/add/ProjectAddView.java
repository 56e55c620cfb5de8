/*
 * Empty type that marks the view a ProjectAddPresenter holds.
 */
package app.project.add;

public interface ProjectAddView{
}
