/*
 * Empty interface implemented by ProjectListPresenter; it declares no methods.
 */
package app.projects.list;

public interface ProjectPresenter {

}
