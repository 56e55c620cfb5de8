/*
 * Gives every test a new project on the in-process server started by Server.local, plus a
 * ProjectApi client for it. account and transaction seed data with synchronous calls before a
 * screen is opened. open starts an activity with the project as its PROJECT extra, and text and
 * error read what the screen shows.
 */
package app.finance;

import static backend.Wait.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.financrr.models.Account;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.net.RetrofitClient;
import app.remote.ProjectApi;
import backend.Server;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.robolectric.Robolectric;

/** A fresh project on the in-process server, with helpers that store accounts and transactions. */
public abstract class FinanceTestBase {
    public ProjectApi api;
    public Project project = new Project();
    public SharedProject shared;

    @Before
    public void newProject() throws IOException {
        Server.local();
        api = RetrofitClient.create(ProjectApi.class);
        // The nanoTime suffix gives each test its own project id.
        project._id = "p" + System.nanoTime();
        project.name = "Depot North";
        // Wrapping the project lets tests switch its finance permissions before opening a screen.
        shared = new SharedProject(project);
    }

    public Account account(String name, int type) throws IOException {
        Account account = new Account();
        account.setName(name);
        account.setType(type);
        // Returns the server's stored copy with its id, which transaction() needs; a failed call
        // returns null.
        return api.createAccount(project.get_id(), account).execute().body();
    }

    public void transaction(String date, Account from, Account to, double amount, String purpose, byte[] image) throws IOException {
        Map<String, RequestBody> map = new HashMap<>();
        // Name/value pairs read two at a time. The invoice is "INV-" + purpose, and the amount
        // comes from String.valueOf, so 1200 is sent as "1200.0".
        String[] fields = {"date", date, "from", from.get_id(), "to", to.get_id(), "invoice_no", "INV-" + purpose, "purpose", purpose, "amount", String.valueOf(amount)};
        for (int i = 0; i < fields.length; i += 2)
            map.put(fields[i], RequestBody.create(MediaType.parse("text/plain"), fields[i + 1]));
        // With no image, no file part is sent.
        MultipartBody.Part part = image == null ? null
                : MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), image));
        // The response is not checked.
        api.createTransaction(project.get_id(), part, map).execute();
    }

    public static <T extends Activity> T open(Class<T> screen, Serializable project) {
        // setup drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, new Intent().putExtra("PROJECT", project)).setup().get();
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The error line a TextInputLayout shows under its field, or null. */
    public static String error(ViewGroup layout) {
        // Assumes that, while an error is shown, the TextInputLayout's child at index 1 is the
        // error TextView; with one child or fewer it returns null.
        return layout.getChildCount() > 1 ? ((TextView) layout.getChildAt(1)).getText().toString() : null;
    }
}
