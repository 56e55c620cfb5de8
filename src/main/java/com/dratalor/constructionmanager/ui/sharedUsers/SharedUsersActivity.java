/*
 * Lists the users the project from the intent is shared with, and lets a swipe revoke one of them.
 * On create the shared users are fetched through the API, and the swipe handler sends a delete for
 * the swiped row's SharedProject. Both requests show progress through the presenter's view and
 * hand their results to callbacks built on the presenter. showDradeVel replaces the whole list,
 * and removeSharedProject takes one entry out of it.
 */
package com.dratalor.constructionmanager.ui.sharedUsers;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.constructionmanager.R;

import java.util.List;

import app.core.civil.api.ApiService;
import app.net.RetrofitClient;
import ui.shareduser.DradeVelCallback;
import ui.shareduser.DeleteSharedProjectCallback;
import ui.shareduser.SharedUserAdapter;
import ui.shareduser.SharedUsersPresenter;
import ui.shareduser.SharedUsersView;
import ui.shareduser.SwipeCallback;

/**
 * The users a project is shared with. Swiping a row away revokes that user's share.
 */
public class SharedUsersActivity extends PrebaseActivity implements SharedUsersView, SwipeCallback.OnSwipeListener {

    public Project project;
    public SharedUsersPresenter presenter;
    public SharedUserAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_users);
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        setTitle(project.getName());
        presenter = new SharedUsersPresenter(this);
        adapter = new SharedUserAdapter(this);
        recyclerView = findViewById(R.id.rv_users);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Drag flags are 0, so rows can only be swiped left or right and never reordered.
        new ItemTouchHelper(new SwipeCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, this)).attachToRecyclerView(recyclerView);

        // Progress is shown before the request is queued; the request runs asynchronously and
        // reports to DradeVelCallback.
        presenter.view.showProgress();
        RetrofitClient.create(ApiService.class).getProjectSharedUsers(project.get_id()).enqueue(new DradeVelCallback(presenter));
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }

    @Override
    public void showDradeVel(List<SharedProject> projects) {
        // The incoming list becomes the adapter's backing list, and the whole list is redrawn.
        adapter.items = projects;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSwipe(RecyclerView.ViewHolder viewHolder, int position, int direction) {
        // The row is read at the swiped position but stays in the list until removeSharedProject
        // runs.
        SharedProject sharedProject = adapter.items.get(position);
        presenter.view.showProgress();
        // The callback keeps the same SharedProject object, so the row can be found again once the
        // delete completes.
        RetrofitClient.create(ApiService.class).deleteSharedProject(sharedProject.get_id()).enqueue(new DeleteSharedProjectCallback(presenter, sharedProject));
    }

    @Override
    public void removeSharedProject(SharedProject project) {
        // The row is looked up again with indexOf, which uses equals, instead of reusing the swipe
        // position, so the entry removed is the one matching the deleted object.
        int position = adapter.items.indexOf(project);
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
