/*
 * Shared fixture for the task screens. It gives each test a server handle and a uniquely
 * identified project, seeds tasks and work done straight into the server, and opens TaskActivity
 * with the project wrapped as the PROJECT extra. Helpers drive the toolbar menu, read laid-out
 * rows, start the next screen from the intent the current one recorded, and pass a finished
 * screen's result back to the list. open must run before menu, row or result, since they all read
 * tasks.
 */
package com.dratalor.tasker.ui;

import static backend.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Server;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import app.ads.Utils;

/** A project "Depot North" on the in-process server, its tasks opened as a project row opens them. */
@RunWith(RobolectricTestRunner.class)
public abstract class TaskTestBase {
    public Server server;
    public Project project = new Project();
    public TaskActivity tasks;

    @Before
    public void startServer() throws Exception {
        server = Server.local();
        // nanoTime makes the id differ between tests, so rows stored by one test carry a different
        // project than the next test's.
        project._id = "p" + System.nanoTime();
        project.name = "Depot North";
    }

    /** Stores a task of the project; dates as dd-MMM-yyyy, with its work done when done > 0. */
    public String add(String name, double volume, String unit, String start, String finish, double done) throws Exception {
        JsonObject task = new JsonObject();
        task.addProperty("project", project._id);
        task.addProperty("name", name);
        task.addProperty("volume_of_works", volume);
        // Unit rate is always 10, so totals weighted by volume and by value agree.
        task.addProperty("unit_rate", 10.0);
        task.addProperty("unit", unit);
        task.add("start_date", Server.date(Utils.parseDate(start)));
        task.add("finished_date", Server.date(Utils.parseDate(finish)));
        String id = server.insert("tasks", task).get("_id").getAsString();
        // A work-done record, without a date, is stored only for a positive amount, so done = 0
        // leaves the task with nothing done.
        if (done > 0) {
            JsonObject workDone = new JsonObject();
            workDone.addProperty("task", id);
            workDone.addProperty("amount", done);
            server.insert("workdones", workDone);
        }
        return id;
    }

    public static String day(int fromToday) {
        // Offsets are whole days from now: day(-3) is three days ago. The long literal keeps the
        // product from overflowing int, and MMM follows the default locale.
        return new SimpleDateFormat("dd-MMM-yyyy").format(new java.util.Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    public TaskActivity open(SharedProject shared) {
        tasks = Robolectric.buildActivity(TaskActivity.class, new Intent().putExtra("PROJECT", shared)).setup().get();
        waitFor();
        return tasks;
    }

    /** Picks the item from the toolbar's menu, as a user does. */
    public void menu(int id) {
        // performIdentifierAction returns false when no item handles the id, so a missing item
        // fails here instead of passing silently.
        org.junit.Assert.assertTrue(((android.widget.Toolbar) tasks.findViewById(com.dratalor.tasker.R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
        waitFor();
    }

    public View row(int position) {
        return tasks.page.taskList.getChildAt(position);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Starts the screen the activity asked for, with the intent it built. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Each call consumes the next recorded start, so calls must follow the order in which the
        // screen started them.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the result of a finished screen back to the task list. */
    public void result(Activity from, int requestCode) {
        waitFor("the screen to close", from::isFinishing);
        // onActivityResult is called directly with the given request code, which must be the one
        // the list expects for that screen.
        tasks.onActivityResult(requestCode, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
