package app.dradevel;

import com.dratalor.androidutils.models.SharedProject;

import java.util.List;

import k.n;

import app.core.civil.api.ApiService;
import app.net.RetrofitClient;

/**
 * Fetches the user's shared projects and pushes them straight into the fragment's adapter.
 */
public class SharedProjectPresenter implements SharedProjectContract{

    public SharedProjectView view;

    public SharedProjectPresenter(SharedProjectView view) {
        this.view = view;
    }

    public void loadDradeVel(String userId) {
        RetrofitClient.create(ApiService.class)
                .getDradeVel(userId)
                .a(new k.d_2<List<SharedProject>>() {
                    @Override
                    public void a(k.b_2<List<SharedProject>> call, n<List<SharedProject>> response) {
                        // When this check fails, and in the throwable branch, the adapter keeps
                        // its current list.
                        if (response.a()) {
                            List<SharedProject> projects = response.b;
                            ((DradeVelFragment) view).adapter.projects = projects;
                            ((DradeVelFragment) view).adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(k.b_2<List<SharedProject>> call, Throwable t) {

                    }
                });
    }
}
