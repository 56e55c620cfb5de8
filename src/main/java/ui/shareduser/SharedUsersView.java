/*
 * Callbacks for the shared-users screen. DradeVelCallback calls hideProgress, showError and
 * showDradeVel, the last with the server's list.
 */
package ui.shareduser;

import com.dratalor.androidutils.models.SharedProject;

import java.util.List;

public interface SharedUsersView {
    void showProgress();

    void hideProgress();

    void showError(String error);

    void showDradeVel(List<SharedProject> projects);

    void removeSharedProject(SharedProject project);
}
