package app.project.add;

import android.widget.Toast;

import com.dratalor.androidutils.models.Project;

import k.b_2;
import k.d_2;
import k.n;

/**
 * Handles the create request. Progress is hidden first on every outcome.
 */
public class CreateProjectCallback implements d_2<Project> {
    public final ProjectAddPresenter presenter;
    public CreateProjectCallback(ProjectAddPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(b_2<Project> call, n<Project> response) {
        ((ProjectAddDialog)(presenter.view)).hideProgress();
        if(response.a()){
            // Only 201 opens the new project. Other values that pass response.a() show a toast.
            if(response.a.d == 201){
                Project newProject = response.b;
                ProjectAddDialog dialog = (ProjectAddDialog)(presenter.view);
                dialog.a(false,false);
                dialog.listener.openProject(newProject);
            }
            else{
                Toast.makeText(((ProjectAddDialog)(presenter.view)).L(),"Error in Network Oparation",Toast.LENGTH_SHORT).show();
            }
        }
        else{
            // An error status is told as a failed call is.
            Toast.makeText(((ProjectAddDialog)(presenter.view)).L(),"Error Occure in Creating Project",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failed call only hides progress and shows a toast.
     */
    @Override
    public void a(b_2<Project> call, Throwable t) {
        ((ProjectAddDialog)(presenter.view)).hideProgress();
        Toast.makeText(((ProjectAddDialog)(presenter.view)).L(),"Error Occure in Creating Project",Toast.LENGTH_SHORT).show();
    }
}
