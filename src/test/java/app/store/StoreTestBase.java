/*
 * Each test gets the in-process backend and a project with a new id. Tests seed objects of any
 * kind into that project through add, then open StoreActivity with a SharedProject extra and wait
 * until its startup HTTP calls have answered. The static helpers follow the app to the next
 * activity it started, or hand a form's result back to the caller. They also read rows and texts
 * off the shown RecyclerView. add needs startServer to have run first, since it uses server and
 * project._id.
 */
package app.store;

import static backend.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.ui.store.StoreActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/** A project "Depot North" of its own on the in-process server, opened in the store as its row opens it. */
@RunWith(RobolectricTestRunner.class)
public abstract class StoreTestBase {
    public Server server;
    public Project project = new Project();
    public StoreActivity store;

    @Before
    public void startServer() throws Exception {
        server = Server.local();
        // nanoTime gives each test a different project id, so objects added under an earlier
        // test's project don't match this one.
        project._id = "p" + System.nanoTime();
        project.name = "Depot North";
    }

    /** Stores one object of the kind in the project: fields as name, value pairs; a date as dd-MM-yyyy. */
    public String add(String kind, String... fields) throws Exception {
        JsonObject object = new JsonObject();
        object.addProperty("project", project._id);
        // Fields come as name, value pairs: ("name", "Bolts", "qty", "4") stores name "Bolts" and
        // qty "4" as strings, and an odd count throws ArrayIndexOutOfBoundsException on the last
        // name.
        for (int i = 0; i < fields.length; i += 2) {
            // Any other date format makes parse throw ParseException, which add passes on to the
            // test.
            if (fields[i].equals("date")) object.add("date", Server.date(new SimpleDateFormat("dd-MM-yyyy").parse(fields[i + 1])));
            else object.addProperty(fields[i], fields[i + 1]);
        }
        // The returned id is the server's _id for the new object, so a test can refer to it later.
        return server.insert(kind, object).get("_id").getAsString();
    }

    public StoreActivity openStore(SharedProject shared) {
        Intent intent = new Intent().putExtra("PROJECT", shared);
        store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        // setup runs create, start and resume, and waitFor then lets the requests fired during
        // startup answer before the test reads the screen.
        waitFor();
        return store;
    }

    /** Starts the screen the activity asked for, with the intent it built. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call sees
        // the next started activity or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands a finished form's result back to the activity that started it. */
    public static void returnTo(Activity from, Activity form) {
        waitFor("the form to close", form::isFinishing);
        // The form's own intent is passed as the request so the shadow can match it to the request
        // code the activity started it with.
        shadowOf(from).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor();
    }

    /** The shown list of the activity (its current page), and a row of it. */
    public static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    public static View row(Activity activity, int position) {
        // getChildAt counts only attached child views, so position is among the laid-out rows, not
        // an adapter position.
        return list(activity).getChildAt(position);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
