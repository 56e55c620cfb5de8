package app.project.add;

import android.util.Log;
import android.widget.Toast;

import com.dratalor.androidutils.models.Project;

import k.b_2;
import k.d_2;
import k.n;

public class UpdateProjectCallback implements d_2<Project> {
    public final ProjectAddPresenter presenter;
    public UpdateProjectCallback(ProjectAddPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(b_2<Project> call, n<Project> response) {
        ((ProjectAddDialog)(presenter.view)).hideProgress();
        // Unlike create, any response passing response.a() counts as success, and its body goes to
        // the listener.
        if(response.a()){
            Log.d("UUUUU","Update Successful");
            ProjectAddDialog dialog = (ProjectAddDialog)(presenter.view);
            dialog.a(false,false);
            dialog.listener.editProject(response.b);
        }
        else{
            Toast.makeText(((ProjectAddDialog)(presenter.view)).L(),"Error in Network Oparation",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failure hides progress and shows a toast.
     */
    @Override
    public void a(b_2<Project> call, Throwable t) {
        ((ProjectAddDialog)(presenter.view)).hideProgress();
        Toast.makeText(((ProjectAddDialog)(presenter.view)).L(),"Error in Network Oparation",Toast.LENGTH_SHORT).show();
    }
}
