/*
 * Shows one task's detail screen. onCreate reads the Task from the "TASK" intent extra, titles the
 * toolbar with its name, shows a progress dialog and asks TaskApi for that task's work-done list.
 * When the list reaches showWorkDone, it is stored in workDones and four tabs are built in a
 * ViewPager linked to the TabLayout. The task and workDones fields are shared state exposed
 * through public getters, and both are set before the tabs are created.
 */
package com.dratalor.tasker.ui.taskDetail;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.modules.tasker.R;
import app.task.api.TaskApi;
import app.task.detail.WorkDoneCallback;
import app.task.detail.WorkDonePresenterImpl;
import app.task.detail.WorkDoneView;
import app.task.detail.chart.WorkDoneChartFragment;
import app.task.detail.material.MaterialFragment;
import app.ui.progress.ProgressFragment;
import app.ui.workdone.WorkDoneFragment;
import app.ads.TabPagerAdapter;
import app.net.RetrofitClient;

import com.dratalor.androidutils.models.Task;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.tasker.models.WorkDone;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TaskDetailActivity extends PrebaseActivity implements WorkDoneView{
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    public List<WorkDone> workDones;
    public List<WorkDone> getWorkDones(){return workDones;}
    public Task task;
    public Task getTask() {return task;}
    /**
     * Reads the volume from task, so it only works after onCreate has set task.
     */
    public double getWorkDoneLimit(){return task.getVolume_of_works();}


    public WorkDonePresenterImpl presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        // A missing extra gives null here, and the getName call below would then fail.
        task = (Task) getIntent().getSerializableExtra("TASK");

        presenter = new WorkDonePresenterImpl(this);
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(task.getName());
        setupBannerAd(R.id.adView);

        //load the work done list of this task
        presenter.view.showProgressDialog();
        // enqueue runs the request asynchronously, so onCreate returns before any data exists and
        // the tabs are only built once the list arrives in showWorkDone.
        RetrofitClient.createService(TaskApi.class).listWorkdones(task.getProject(), task.get_id()).enqueue(new WorkDoneCallback(presenter));

    }

    //receive workDOne
    @Override
    public void showWorkDone(List<WorkDone> workDones) {
        this.workDones = workDones;

        //viewPager
        viewPager = findViewById(R.id.viewpager);

        // The adapter is created once; if one already exists, the same instance is kept and the
        // four tabs below are added to its existing lists.
        if(pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        }

        //add tab Pager
        pagerAdapter.fragments.add(new WorkDoneFragment());
        // Each title is added right after its fragment, so the same index in titles and fragments
        // describes one tab.
        pagerAdapter.titles.add("TABLE");
        pagerAdapter.fragments.add(new WorkDoneChartFragment());
        pagerAdapter.titles.add("CHART");
        pagerAdapter.fragments.add(new ProgressFragment());
        pagerAdapter.titles.add("PROGRESS");
        pagerAdapter.fragments.add(new MaterialFragment());
        pagerAdapter.titles.add("MATERIAL");

        viewPager.setAdapter(pagerAdapter);


        //tabLayout
        tabLayout = findViewById(R.id.tabs);
        // This runs after setAdapter so the tabs are built from the adapter's pages and stay in
        // step with swipes.
        tabLayout.setupWithViewPager(viewPager);



    }



}
