/*
 * Host-activity operations that project fragments call: checking connectivity, getting the user,
 * switching tabs, setting the title, and opening or editing projects.
 */
package app.project;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.User;

public interface ProjectActions {
    boolean isOnline();
    User getCurrentUser();
    void selectTab(int index);
    void editProject(Project project);
    void setTitle(String title);
    void openProject(Project project);
}
