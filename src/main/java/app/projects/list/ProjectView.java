/*
 * Empty interface; the presenter casts it to ProjectListFragment before use.
 */
package app.projects.list;

public interface ProjectView{

}
