/*
 * Loads and deletes projects through Retrofit's ApiService and writes the results straight into
 * the fragment's adapter. Both requests are enqueued, so their callbacks run later. Each callback
 * casts view back to ProjectListFragment to reach the adapter, host and confirmation dialog.
 * Failures and unexpected status codes are ignored, leaving the list unchanged.
 */
package app.projects.list;

import com.dratalor.androidutils.models.Project;
import com.dratalor.constructionmanager.R;

import java.util.List;

import app.net.RetrofitClient;
import app.core.civil.api.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectListPresenter implements  ProjectPresenter{

    /**
     * Typed as the empty ProjectView interface, so every callback must cast it to
     * ProjectListFragment to use it.
     */
    public ProjectView view;

    public ProjectListPresenter(ProjectView view){
        this.view = view;
    }

    public void loadProjects(String userId){

        Call<List<Project>> projectsCall = RetrofitClient
                .create(ApiService.class)
                .getProjects(userId);

        projectsCall.enqueue(new Callback<List<Project>>() {
            @Override
            public void onResponse(Call<List<Project>> call, Response<List<Project>> response) {
                // Only status 200 counts; another success code such as 204 passes isSuccessful()
                // but is dropped here.
                if (response.isSuccessful() && response.code()==200){
                    List<Project> projects = response.body();
                    ProjectListFragment fragment = (ProjectListFragment) view;
                    fragment.adapter.clear();

                    // addProject puts each project at the top, so the rows appear in reverse of
                    // the server's order.
                    for (Project project : projects){
                        fragment.adapter.addProject(project);
                    }
                    // An empty result makes the host select R.id.fab_add.
                    if (projects.size()==0){
                        fragment.host.selectTab(R.id.fab_add);
                    }

                }
            }

            @Override
            public void onFailure(Call<List<Project>> call, Throwable t) {

            }
        });
    }

    public void deleteProject(final Project project) {
        RetrofitClient.create(ApiService.class)
                .deleteProject(project.get_id())
                .enqueue(new Callback<Project>() {
                    @Override
                    public void onResponse(Call<Project> call, Response<Project> response) {
                        // Only 202 is handled; any other response leaves the dialog open and the
                        // row in place.
                        if (response.isSuccessful() && response.code()==202){
                            Project deletedProject = response.body();
                            ProjectListFragment fragment = (ProjectListFragment) view;
                            fragment.confirmDialog.dismiss();

                            // the row is looked up by the project the server sent back
                            int pos = fragment.adapter.findPosition(deletedProject);
                            // Removal and notifyItemRemoved use the same pos, so the
                            // RecyclerView's removal animation matches the list change.
                            fragment.adapter.projects.remove(pos);
                            fragment.adapter.notifyItemRemoved(pos);
                        }
                    }

                    @Override
                    public void onFailure(Call<Project> call, Throwable t) {

                    }
                });
    }
}
