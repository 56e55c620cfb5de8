/*
 * Fetches a company's projects through Retrofit and pushes them into the demo fragment's adapter.
 * The call is enqueued, so results arrive later in the callbacks, which reach the fragment by
 * casting the stored view to DemoFragment. Failures and non-200 responses only show a toast.
 */
package app.project.demo;

import android.util.Log;
import android.widget.Toast;

import app.net.RetrofitClient;
import app.core.civil.api.ApiService;

import com.dratalor.androidutils.models.Project;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoProjectLoader implements ProjectLoader {

    public DemoView view;

    public DemoProjectLoader(DemoView view) {
        this.view = view;
    }

    public void loadProjects(String companyId){
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<List<Project>> call = apiService.getProjects(companyId);
        call.enqueue(new Callback<List<Project>>() {
            @Override
            public void onResponse(Call<List<Project>> call, Response<List<Project>> response) {
                // Requires exactly 200, so other 2xx codes are treated as errors.
                if (response.isSuccessful() && response.code() == 200){
                    List<Project> projects = response.body();
                    DemoFragment fragment = (DemoFragment)view;
                    // Clearing before adding makes each load replace the list; for example, two
                    // loads of 3 projects still show 3 rows.
                    fragment.projectAdapter.clear();
                    for (Project project : projects){
                        fragment.projectAdapter.addProject(project);
                    }
                    Log.d("HHHH", ""+projects.size());
                }
                else {
                    Toast.makeText(((DemoFragment)view).recyclerView.getContext(), "Error in Network Oparation", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<List<Project>> call, Throwable t) {
                // Covers transport failures such as no connection, with the same toast as a bad
                // status.
                Toast.makeText(((DemoFragment)view).recyclerView.getContext(), "Error in Network Oparation", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
