/*
 * Callbacks for a project row's buttons; each receives the tapped Project. ProjectListFragment
 * implements them to open dialogs or screens.
 */
package app.projects.list;

import com.dratalor.androidutils.models.Project;

public interface ProjectItemListener {
    void onDelete(Project project);
    void onTasks(Project project);
    void onShare(Project project);
    void onFinance(Project project);
    void onStore(Project project);
    void onShareWithUser(Project project);
    void onEdit(Project project);
    void onEmployees(Project project);


}
