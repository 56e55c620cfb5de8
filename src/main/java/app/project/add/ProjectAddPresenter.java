/*
 * Holds the form's view and the current user. ProjectAddDialog replaces the user before each
 * create.
 */
package app.project.add;

import com.dratalor.androidutils.models.User;

public class ProjectAddPresenter implements ProjectPresenter {
    public ProjectAddView view;
    public User user;

    public ProjectAddPresenter(ProjectAddView view,User user){
        this.view= view;
        this.user = user;
    }

}
