/*
 * Runs one project's task list. onCreate requests the tasks; showTasks keeps the full list,
 * reports overall progress and reapplies the current status filter, and showFilteredTasks pushes
 * the filtered result into the page fragment's adapter. The add and work-done buttons and editTask
 * open forms for a result, and onActivityResult merges the returned TASK into tasks before
 * redrawing through showTasks. The menu filters by status, downloads a CSV template that
 * writeToDisk saves and openFile opens, or imports tasks: an import dialog, a file chooser, a
 * check of the tasks found and a confirm dialog lead to one bulk create request.
 */
package com.dratalor.tasker.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.Task;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.tasker.R;
import com.dratalor.tasker.ui.addWorkdone.AddWorkdoneActivity;
import com.dratalor.tasker.ui.taskAdd.TaskAddActivity;
import com.dratalor.tasker.ui.taskEdit.TaskEditActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ads.PrefsHelper;
import app.ads.Utils;
import app.net.RetrofitClient;
import app.task.api.TaskApi;
import app.task.ui.help.BulkEntryHelpDialog;
import app.task.ui.tasklist.TaskPagerFragment;
import app.task.ui.tasks.TaskCsvImporter;
import app.task.ui.tasks.TaskDownloadCallback;
import app.task.ui.tasks.TaskListCallback;
import app.task.ui.tasks.TaskListView;
import app.task.ui.tasks.TaskPresenter;
import app.task.ui.tasks.TaskReloadCallback;
import com.obsez.android.lib.filechooser.ChooserDialog;
import okhttp3.ResponseBody;

/**
 * Task list of one project. Request codes: 1000 adds a task, 2000 edits one, 3000 records work
 * done.
 */
public class TaskActivity extends PrebaseActivity implements TaskListView, View.OnClickListener {
    public SharedProject sharedProject;
    public TaskPresenter presenter;
    public TaskPagerFragment page;
    /**
     * The full task list; filtering only changes what the adapter shows, while adds, edits and
     * removals are applied here.
     */
    public List<Task> tasks = new ArrayList<>();
    /**
     * Tasks read from the chosen CSV, kept between showImportedTasks and the save confirmation.
     */
    public List<Task> importedTasks;
    /**
     * Index of the chosen status filter, 0 for all through 4 for inactive, which also indexes the
     * task_status labels; it starts at 0.
     */
    public int statusOption;
    public TextView summaryText, filterText, emptyText;
    public FloatingActionButton fabAdd, fabWorkdone;

    public SharedProject getSharedProject() {
        return sharedProject;
    }

    public Project getProject() {
        return sharedProject.getProject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        presenter = new TaskPresenter(this);
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(getProject().getName() + " | Tasks");
        setupBannerAd(R.id.adView);

        summaryText = findViewById(R.id.summary);
        filterText = findViewById(R.id.filter);
        emptyText = findViewById(R.id.empty);
        fabAdd = findViewById(R.id.fab_add);
        fabWorkdone = findViewById(R.id.fab_workdone);
        fabAdd.setOnClickListener(this);
        fabWorkdone.setOnClickListener(this);
        // Without write access to activities both floating buttons are hidden.
        if (!sharedProject.getActivity().isWrite()) {
            fabAdd.setVisibility(View.GONE);
            fabWorkdone.setVisibility(View.GONE);
        }

        page = new TaskPagerFragment();
        // Must be in place before any results are shown, since showFilteredTasks writes to
        // page.adapter.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page, null).commit();

        showProgress();
        RetrofitClient.createService(TaskApi.class).listTasks(getProject().get_id()).enqueue(new TaskListCallback(presenter));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counter rises on every floating button click, so once it exceeds 5, e.g. at 6,
        // returning to this screen shows an interstitial.
        if (PrefsHelper.getInstance(this).getCounter() > 5) showInterstitialAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.task_menu, menu);
        // The CSV import entry follows the same write permission as the floating buttons.
        menu.findItem(R.id.load_task_from_csv).setVisible(sharedProject.getActivity().isWrite());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.download) {
            showProgress();
            RetrofitClient.createService(TaskApi.class).downloadTaskTemplate(getProject().get_id()).enqueue(new TaskDownloadCallback(presenter));
        } else if (id == R.id.load_task_from_csv) {
            presenter.view.showImportDialog();
        } else if (id == R.id.help) {
            new BulkEntryHelpDialog().show(getSupportFragmentManager(), "HELP");
        } else if (id == R.id.status_all) {
            // Status filters always run on the full list; the numbers 0 to 4 match statusOption
            // and the task_status labels.
            presenter.filterByStatus(tasks, 0);
        } else if (id == R.id.status_now) {
            presenter.filterByStatus(tasks, 1);
        } else if (id == R.id.status_active) {
            presenter.filterByStatus(tasks, 2);
        } else if (id == R.id.status_finished) {
            presenter.filterByStatus(tasks, 3);
        } else if (id == R.id.status_inactive) {
            presenter.filterByStatus(tasks, 4);
        } else {
            // Unhandled items go to the superclass and return its answer; handled ones return true
            // below.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        PrefsHelper.getInstance(this).incrementCounter();
        // Any click that is not on fabAdd opens the work-done form with request 3000.
        Intent intent = new Intent(this, v == fabAdd ? TaskAddActivity.class : AddWorkdoneActivity.class);
        intent.putExtra("PROJECT", getProject());
        // Units already used by the tasks, passed as suggestions for the form.
        intent.putExtra("UNITS", units());
        startActivityForResult(intent, v == fabAdd ? 1000 : 3000);
    }

    public void editTask(Task task) {
        Intent intent = new Intent(this, TaskEditActivity.class);
        intent.putExtra("PROJECT", getProject());
        intent.putExtra("UNITS", units());
        intent.putExtra("TASK", task);
        startActivityForResult(intent, 2000);
    }

    /**
     * Collects distinct units in order of first use, compared with equals: units m, m2, m give [m,
     * m2].
     */
    public ArrayList<String> units() {
        ArrayList<String> units = new ArrayList<>();
        for (Task task : tasks) {
            if (!units.contains(task.getUnit())) units.add(task.getUnit());
        }
        return units;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled forms, results without data and results without a TASK extra change nothing.
        if (resultCode != RESULT_OK || data == null) return;
        Task task = (Task) data.getSerializableExtra("TASK");
        if (task == null) return;
        // New tasks go to the top; every other code, edit or work done, replaces the task with the
        // same _id in place. If none matches, the list stays as it was but is still redrawn.
        if (requestCode == 1000) {
            tasks.add(0, task);
        } else {
            int position = findPosition(task);
            if (position != -1) tasks.set(position, task);
        }
        showTasks(tasks);
    }

    /**
     * Matches by _id with equals, not by identity, so a task returned by a form finds its entry
     * even as a different object; gives -1 when absent.
     */
    public int findPosition(Task task) {
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).get_id().equals(task.get_id())) return i;
        }
        return -1;
    }

    public void removeTask(Task task) {
        int position = findPosition(task);
        // A task not in the list is ignored, but the screen is still refreshed.
        if (position != -1) tasks.remove(position);
        showTasks(tasks);
    }

    @Override
    public void showTasks(List<Task> tasks) {
        // The given list becomes the working list, so later add, set and remove calls change it
        // directly.
        this.tasks = tasks;
        presenter.reportProgress(tasks);
        // Reapplies the filter last chosen, so a refresh keeps the user's status view.
        presenter.filterByStatus(tasks, statusOption);
    }

    @Override
    public void showSummary(double percent, double averagePercent, int size) {
        DecimalFormat df = new DecimalFormat("#.##");
        // #.## prints at most two decimals, e.g. 45.678 as 45.68 and 50.0 as 50; an empty list
        // blanks the summary.
        summaryText.setText(size == 0 ? "" : "Progress " + df.format(percent) + " % | Average " + df.format(averagePercent) + " % | " + size + " Tasks");
    }

    @Override
    public void showFilteredTasks(List<Task> tasks, int statusOption) {
        // Saved here so the next showTasks reapplies this filter.
        this.statusOption = statusOption;
        filterText.setText(getResources().getStringArray(R.array.task_status)[statusOption]);
        // The adapter's list is swapped directly, so notifyDataSetChanged is needed for the change
        // to show.
        page.adapter.tasks = tasks;
        page.adapter.notifyDataSetChanged();
        if (tasks.isEmpty()) showEmptyMessage();
        else emptyText.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTaskError() {
        showToast("Could not load the tasks");
    }

    public Date parseDate(String date) {
        try {
            // Surrounding spaces are trimmed first; unparseable text gives null instead of an
            // exception, so callers must check for null.
            return Utils.parseDate(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public String writeToDisk(ResponseBody body) {
        // Saved as task_template.csv in the app's external files directory, replacing any earlier
        // copy; showFileChooser later starts browsing in this same directory.
        File file = new File(getExternalFilesDir(null), "task_template.csv");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(body.bytes());
            return file.getAbsolutePath();
        } catch (IOException e) {
            // A failed write gives null instead of a path.
            return null;
        }
    }

    @Override
    public void openFile(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file Uri with type text/csv lets the system pick an app that handles CSV.
        intent.setDataAndType(Uri.fromFile(new File(path)), "text/csv");
        startActivity(intent);
    }

    @Override
    public void showImportDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Load Task From CSV")
                .setMessage("Choose a CSV file in the template's columns: name, volume, unit rate, unit, start date, finish date (dd-MMM-yyyy).")
                .setPositiveButton("Browse", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.view.showFileChooser();
                    }
                })
                .setNeutralButton("Help", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new BulkEntryHelpDialog().show(getSupportFragmentManager(), "HELP");
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void showFileChooser() {
        // Browsing starts in the external files directory where the template download is saved,
        // and TaskCsvImporter is given this activity.
        new ChooserDialog(this, new TaskCsvImporter(this)).show(getExternalFilesDir(null));
    }

    @Override
    public void showImportedTasks(List<Task> foundTasks) {
        importedTasks = foundTasks;
        // A file that yields no task ends in a toast instead of an empty save dialog.
        if (foundTasks.isEmpty()) presenter.view.showImportError();
        else presenter.view.showSaveDialog();
    }

    @Override
    public void showImportError() {
        showToast("No valid task found in the file");
    }

    @Override
    public void showSaveDialog() {
        StringBuilder names = new StringBuilder();
        // The confirmation lists every imported name, one per line.
        for (Task task : importedTasks) names.append(task.getName()).append('\n');
        new AlertDialog.Builder(this)
                .setTitle("Save " + importedTasks.size() + " Tasks?")
                .setMessage(names.toString())
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showProgress();
                        // All imported tasks go in one request, with TaskReloadCallback given the
                        // presenter; Cancel sends nothing.
                        RetrofitClient.createService(TaskApi.class).bulkCreateTasks(getProject().get_id(), importedTasks).enqueue(new TaskReloadCallback(presenter));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
