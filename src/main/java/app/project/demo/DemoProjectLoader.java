package app.project.demo;

import android.util.Log;
import android.widget.Toast;

import app.net.RetrofitClient;
import app.core.civil.api.ApiService;

import com.dratalor.androidutils.models.Project;

import java.util.List;

import k.b_2;
import k.d_2;
import k.n;

public class DemoProjectLoader implements ProjectLoader {

    public DemoView view;

    public DemoProjectLoader(DemoView view) {
        this.view = view;
    }

    public void loadProjects(String companyId){
        ApiService apiService = RetrofitClient.create(ApiService.class);
        b_2<List<Project>> call = apiService.getProjects(companyId);
        call.a(new d_2<List<Project>>() {
            @Override
            public void a(b_2<List<Project>> call, n<List<Project>> response) {
                // Continues only when both checks pass; the second requires exactly 200.
                if (response.a() && response.a.d == 200){
                    List<Project> projects = response.b;
                    // Assumes view is a DemoFragment; any other DemoView throws
                    // ClassCastException.
                    DemoFragment fragment = (DemoFragment)view;
                    // Clearing first makes a reload replace the list instead of appending to it.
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
            public void a(b_2<List<Project>> call, Throwable t) {
                Toast.makeText(((DemoFragment)view).recyclerView.getContext(), "Error in Network Oparation", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
