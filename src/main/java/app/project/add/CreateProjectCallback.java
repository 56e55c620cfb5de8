/*
 * Handles the server's reply to a create-project request from ProjectAddDialog, reaching the
 * dialog through the presenter's view. Each outcome first hides progress. A 201 reply closes the
 * dialog and hands the returned project to the host's ProjectActions. Every other outcome shows a
 * toast.
 */
package app.project.add;

import android.widget.Toast;

import com.dratalor.androidutils.models.Project;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateProjectCallback implements Callback<Project> {
    public final ProjectAddPresenter presenter;
    public CreateProjectCallback(ProjectAddPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onResponse(Call<Project> call, Response<Project> response) {
        ((ProjectAddDialog)(presenter.view)).hideProgress();
        if(response.isSuccessful()){
            // Only 201 opens the new project. Other values that pass response.isSuccessful() show a toast.
            if(response.code() == 201){
                Project newProject = response.body();
                ProjectAddDialog dialog = (ProjectAddDialog)(presenter.view);
                // Dismiss is requested before openProject is called; hideProgress has already
                // called dismiss as well.
                dialog.dismiss();
                dialog.listener.openProject(newProject);
            }
            else{
                Toast.makeText(((ProjectAddDialog)(presenter.view)).getContext(),"Error in Network Oparation",Toast.LENGTH_SHORT).show();
            }
        }
        else{
            // An error status is told as a failed call is.
            Toast.makeText(((ProjectAddDialog)(presenter.view)).getContext(),"Error Occure in Creating Project",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Project> call, Throwable t) {
        ((ProjectAddDialog)(presenter.view)).hideProgress();
        // A failure comes here when no HTTP response arrives or its body can't be converted; no
        // retry is made.
        Toast.makeText(((ProjectAddDialog)(presenter.view)).getContext(),"Error Occure in Creating Project",Toast.LENGTH_SHORT).show();
    }
}
