/*
 * Handles the server's reply to an update request from ProjectAddDialog, reaching the dialog
 * through the presenter's view. Progress is hidden first in both methods. Success closes the
 * dialog and passes the returned project to ProjectActions.editProject, while an error status or a
 * failure shows a toast.
 */
package app.project.add;

import android.util.Log;
import android.widget.Toast;

import com.dratalor.androidutils.models.Project;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProjectCallback implements Callback<Project> {
    public final ProjectAddPresenter presenter;
    public UpdateProjectCallback(ProjectAddPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onResponse(Call<Project> call, Response<Project> response) {
        ((ProjectAddDialog)(presenter.view)).hideProgress();
        // Unlike create, any response passing response.isSuccessful() counts as success, and its body goes to
        // the listener.
        if(response.isSuccessful()){
            Log.d("UUUUU","Update Successful");
            ProjectAddDialog dialog = (ProjectAddDialog)(presenter.view);
            dialog.dismiss();
            // The project passed on is the server's body, not the local object the form changed.
            dialog.listener.editProject(response.body());
        }
        else{
            Toast.makeText(((ProjectAddDialog)(presenter.view)).getContext(),"Error in Network Oparation",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failure hides progress and shows a toast.
     */
    @Override
    public void onFailure(Call<Project> call, Throwable t) {
        ((ProjectAddDialog)(presenter.view)).hideProgress();
        Toast.makeText(((ProjectAddDialog)(presenter.view)).getContext(),"Error in Network Oparation",Toast.LENGTH_SHORT).show();
    }
}
