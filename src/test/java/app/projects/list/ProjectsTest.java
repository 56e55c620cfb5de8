/*
 * Drives the home screen's project list end to end under Robolectric. Each test starts a fresh
 * local server and signs a user up through the auth and the API. It then seeds projects straight
 * into the server or creates them through the add dialog, builds MainActivity and polls until the
 * list shows the expected rows. Helpers find rows, the dialog by fragment tag, the date picker and
 * the tap target, so tests read as clicks and assertions. Tests that point RetrofitClient
 * elsewhere restore the client and its builder's base URL in finally, because both are static and
 * outlive the test.
 */
package app.projects.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static backend.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import backend.Server;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.SharedProjectRequest;
import com.dratalor.androidutils.models.User;
import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.main.MainActivity;
import com.dratalor.constructionmanager.ui.main.nav.NavigationDrawer;
import com.dratalor.employeeman.ui.employee.EmployeeActivity;
import com.dratalor.financrr.ui.finance.FinanceActivity;
import com.dratalor.storeapp.ui.store.StoreActivity;
import com.dratalor.tasker.ui.TaskActivity;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.Calendar;

import app.core.civil.api.ApiService;
import app.dialog.DatePickerFragment;
import app.dradevel.DradeVelFragment;
import app.net.RetrofitClient;
import app.project.add.ProjectAddDialog;
import app.project.demo.DemoFragment;
import app.ui.delete.DeleteDialogFragment;

/** The home screen's project jobs, from the launcher, signed in, against the in-process server. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {
    /**
     * Made fresh for each test by signIn; seeded data and server-side assertions both go through
     * it.
     */
    Server server;
    User user;
    /**
     * Null until start runs or a test builds the activity itself; every view helper reads through
     * it, so calling one earlier throws.
     */
    MainActivity main;

    @Before
    public void signIn() throws Exception {
        server = Server.local();
        user = signUp("Ann");
    }

    /**
     * Signs out and empties the auth's user table first, so each account is created alone. The
     * nanoTime in the email keeps addresses unique across tests. The user is then posted to the
     * API, and the returned body carries the server's _id that project queries filter on.
     */
    User signUp(String name) throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        auth.users.clear();
        User user = new User();
        user.name = name;
        user.email = name + System.nanoTime() + "@example.org";
        auth.createUserWithEmailAndPassword(user.email, "secret1");
        return RetrofitClient.create(ApiService.class).createUser(user).execute().body();
    }

    /**
     * Writes a project straight into the server, bypassing the app, so a test can start with rows
     * already present. The completion date is thirty days after start, at 86400000 ms per day, and
     * parsing the insert's reply gives back the stored _id.
     */
    Project store(String owner, String name) {
        JsonObject project = new JsonObject();
        project.addProperty("user", owner);
        project.addProperty("name", name);
        project.addProperty("location", "Lagos");
        project.addProperty("description", "deck repair");
        long now = System.currentTimeMillis();
        project.add("start_date", Server.date(new java.util.Date(now)));
        project.add("completion_date", Server.date(new java.util.Date(now + 86400000L * 30)));
        project.add("created_at", Server.date(new java.util.Date(now)));
        return Server.GSON.fromJson(server.insert("projects", project), Project.class);
    }

    /**
     * setup() runs create, start and resume, which begins the list load; the wait then holds until
     * exactly that many rows are laid out.
     */
    void start(int projects) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRows(projects);
    }

    void waitForRows(int count) {
        // The null check comes first because rows() would wrap a missing recycler and count()
        // would throw while the layout is not yet there.
        waitFor(count + " project rows", () -> main.findViewById(R.id.recycler_view) != null && rows().count() == count);
    }

    NavigationDrawer drawer() {
        return (NavigationDrawer) main.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
    }

    /**
     * Built anew on each call so it reads whatever recycler is current, even after the home list
     * has been replaced.
     */
    RecyclerViewRows rows() {
        return new RecyclerViewRows((ViewGroup) main.findViewById(R.id.recycler_view));
    }

    /**
     * Reads the recycler's attached child views, so count and indexes cover rows laid out on
     * screen, not the adapter's full data.
     */
    static class RecyclerViewRows {
        final ViewGroup list;
        RecyclerViewRows(ViewGroup list) { this.list = list; }
        int count() { return list.getChildCount(); }
        View row(int i) { return list.getChildAt(i); }
        String name(int i) { return ((TextView) row(i).findViewById(R.id.name)).getText().toString(); }
        /**
         * Waits after the click so any request or dialog the button starts has settled before the
         * test looks.
         */
        void click(int i, int id) { row(i).findViewById(id).performClick(); waitFor(); }
    }

    /**
     * The tap target attaches itself as a direct child of the window's decor view; null means none
     * is showing.
     */
    View tapTarget() {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof TapTargetView) return decor.getChildAt(i);
        return null;
    }

    /**
     * The create dialog is found in the activity's manager under SHOW, the edit dialog in the home
     * fragment's child manager under UPDATE.
     */
    ProjectAddDialog form(FragmentManager manager, String tag) {
        return (ProjectAddDialog) manager.findFragmentByTag(tag);
    }

    /**
     * Focusing a date field is what opens the picker, which is found under the tag FFFF; pressing
     * OK writes the chosen date back into the field.
     */
    void pick(ProjectAddDialog form, View field, int year, int month, int day) {
        field.requestFocus();
        DatePickerFragment picker = (DatePickerFragment) ((FragmentManager) form.getFragmentManager()).findFragmentByTag("FFFF");
        picker.datePicker.updateDate(year, month, day);
        picker.okButton.performClick();
    }

    /**
     * Months are Calendar constants, which count from zero as DatePicker.updateDate expects; the
     * year is fixed so the displayed text is predictable.
     */
    void fill(ProjectAddDialog form, String name, int startMonth, int startDay, int endMonth, int endDay) {
        form.nameInput.setText(name);
        form.locationInput.setText("Lagos");
        form.descriptionInput.setText("deck repair");
        pick(form, form.startDateInput, 2027, startMonth, startDay);
        pick(form, form.completionDateInput, 2027, endMonth, endDay);
    }

    /**
     * The error text is read from the layout's last child.
     */
    static String error(ViewGroup layout) {
        return ((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void withNoProjectsTheTapTargetOpensTheCreateForm() {
        start(0);
        waitFor("the tap target", () -> tapTarget() != null);
        tapTarget().performClick();
        waitFor();
        assertNull(tapTarget());
        assertNotNull(form((FragmentManager) main.getSupportFragmentManager(), "SHOW"));
    }

    @Test
    public void createdProjectsShowNewestFirstAndRowsFold() {
        start(0);
        main.findViewById(R.id.fab_add).performClick();
        ProjectAddDialog form = form((FragmentManager) main.getSupportFragmentManager(), "SHOW");
        // Both dates are checked as the fields show them before saving, which catches a month off
        // by one from the zero-based constants.
        fill(form, "Bridge A", Calendar.MARCH, 1, Calendar.JUNE, 30);
        assertEquals("01-Mar-2027", form.startDateInput.getText().toString());
        assertEquals("30-Jun-2027", form.completionDateInput.getText().toString());
        form.saveButton.performClick();
        waitForRows(1);
        main.findViewById(R.id.fab_add).performClick();
        fill(form((FragmentManager) main.getSupportFragmentManager(), "SHOW"), "Depot", Calendar.APRIL, 1, Calendar.MAY, 1);
        form((FragmentManager) main.getSupportFragmentManager(), "SHOW").saveButton.performClick();
        waitForRows(2);
        // Depot was saved second yet sits at index 0, so the list puts the newest project first.
        assertEquals("Depot", rows().name(0));
        assertEquals("Bridge A", rows().name(1));
        assertEquals(2, server.where("projects", "user", user._id).size());
        com.ramotion.foldingcell.FoldingCell cell = rows().row(1).findViewById(R.id.folding_cell);
        // Clicking the row unfolds its folding cell, exposing the completion date.
        rows().row(1).performClick();
        assertTrue(cell.unfolded);
        assertEquals("30-Jun-2027", ((TextView) rows().row(1).findViewById(R.id.tv_completion_date)).getText().toString());
    }

    @Test
    public void anEmptyFieldOrAnEarlierCompletionDateIsRefused() {
        start(0);
        main.findViewById(R.id.fab_add).performClick();
        ProjectAddDialog form = form((FragmentManager) main.getSupportFragmentManager(), "SHOW");
        // With every field blank, the name check fires first and nothing is sent.
        form.saveButton.performClick();
        assertEquals("Project Name Empty", error(form.nameLayout));
        // Start after completion: the date order check rejects the save, and after the wait the
        // server still holds no project for the user.
        fill(form, "Bridge A", Calendar.JUNE, 30, Calendar.MARCH, 1);
        form.saveButton.performClick();
        waitFor();
        assertEquals("Completion Date Must be Greater than Start Date", error(form.completionDateLayout));
        assertTrue(server.where("projects", "user", user._id).isEmpty());
        assertEquals(0, rows().count());
    }

    @Test
    public void aFormOpenedBeforeTheUserLoadsSavesOnceTheUserIsThere() {
        // Emptying the server's users means the activity's user load finds nobody, so the dialog
        // opens with no user to own a project.
        server.all("users").clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor();
        new ProjectAddDialog().show(main.getSupportFragmentManager(), "SHOW");
        ProjectAddDialog form = form(main.getSupportFragmentManager(), "SHOW");
        form.saveButton.performClick();
        assertEquals("Project Name Empty", error(form.nameLayout));
        fill(form, "Bridge A", Calendar.MARCH, 1, Calendar.JUNE, 30);
        form.saveButton.performClick();
        // Without a user, the save is refused with a toast.
        assertEquals("Error Occure in Creating Project", ShadowToast.getTextOfLatestToast());
        // Handing the user over directly lets the same open dialog save; exactly one stored
        // project shows the earlier refused save sent nothing.
        main.showUser(user);
        form.saveButton.performClick();
        waitForRows(1);
        assertEquals("Bridge A", rows().name(0));
        assertEquals(1, server.where("projects", "user", user._id).size());
    }

    @Test
    public void aCreateAnsweredWithAnErrorSaysSo() throws Exception {
        start(0);
        main.findViewById(R.id.fab_add).performClick();
        ProjectAddDialog form = form(main.getSupportFragmentManager(), "SHOW");
        fill(form, "Bridge A", Calendar.MARCH, 1, Calendar.JUNE, 30);
        // Port 0 takes any free port; every request gets status 500 with no body (-1).
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> { exchange.sendResponseHeaders(500, -1); exchange.close(); });
        failing.start();
        // RetrofitClient.retrofit is static, so swapping it redirects every later request; the
        // live instance is kept to put back.
        retrofit2.Retrofit live = RetrofitClient.retrofit;
        RetrofitClient.retrofit = RetrofitClient.retrofitBuilder.baseUrl("http://127.0.0.1:" + failing.getAddress().getPort()).build();
        try {
            form.saveButton.performClick();
            // The wait stays inside try so the save reaches the failing server before the client
            // is switched back.
            waitFor();
        } finally {
            RetrofitClient.retrofit = live;
            // baseUrl changes the shared builder itself, so the builder is reset to the backend
            // URL too, or the next build would still aim at the stopped server.
            RetrofitClient.retrofitBuilder.baseUrl(System.getProperty("backend.url"));
            failing.stop(0);
        }
        assertEquals("Error Occure in Creating Project", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().count());
    }

    @Test
    public void editingFromTheDrawersNewListRenamesTheRow() {
        Project depot = store(user._id, "Depot");
        start(1);
        // Going to the shared list and back to projects rebuilds the home list, so the edit runs
        // from a newly made one.
        drawer().onDradeVelClick();
        drawer().onProjectsClick();
        waitForRows(1);
        rows().click(0, R.id.edit);
        // The edit dialog is hosted by the home fragment's child manager, not the activity's.
        ProjectAddDialog form = form(main.homeFragment.getChildFragmentManager(), "UPDATE");
        assertEquals("Update", form.saveButton.getText().toString());
        form.nameInput.setText("Depot North");
        form.saveButton.performClick();
        // Polls until the row text changes, since the update answers asynchronously.
        waitFor("the renamed row", () -> rows().name(0).equals("Depot North"));
        assertEquals("Depot North", rows().name(0));
        assertEquals("Depot North", server.find("projects", depot._id).get("name").getAsString());
    }

    @Test
    public void aProjectIsDeletedAfterConfirming() {
        Project bridge = store(user._id, "Bridge A");
        store(user._id, "Depot");
        start(2);
        // Newest first puts Bridge A, stored first, at index 1. Delete only opens the confirm
        // dialog; pressing yes is what removes the project.
        rows().click(1, R.id.delete);
        DeleteDialogFragment confirm = main.homeFragment.confirmDialog;
        confirm.yesButton.performClick();
        waitForRows(1);
        assertEquals(1, rows().count());
        assertEquals("Depot", rows().name(0));
        assertNull(server.find("projects", bridge._id));
    }

    @Test
    public void eachModuleButtonOpensItsScreenWithTheProject() {
        Project depot = store(user._id, "Depot");
        start(1);
        // Buttons and expected activities are paired by index.
        int[] buttons = {R.id.activity, R.id.finance, R.id.store, R.id.employee};
        Class<?>[] screens = {TaskActivity.class, FinanceActivity.class, StoreActivity.class, EmployeeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            rows().click(0, buttons[i]);
            // getNextStartedActivity takes the intent off the queue, so each loop pass sees only
            // the one started by its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            SharedProject shared = (SharedProject) intent.getSerializableExtra("PROJECT");
            assertEquals(depot._id, shared.getProject().get_id());
            // A project the user owns is passed on with delete rights on its store module.
            assertTrue(shared.getStore().isDelete());
        }
    }

    @Test
    public void demoProjectsOpenWithDeleteTurnedOff() {
        // The project is stored under a fixed owner id, not the user's, yet the demo list shows it
        // while the user's own list stays empty.
        store("5ee221fdf127667cc70e13ed", "Sample Tower");
        start(0);
        drawer().onDemoClick();
        waitForRows(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof DemoFragment);
        assertEquals("Sample Tower", rows().name(0));
        rows().click(0, R.id.activity);
        SharedProject shared = (SharedProject) shadowOf(main).getNextStartedActivity().getSerializableExtra("PROJECT");
        // Demo projects open the task screen with read rights but no delete.
        assertFalse(shared.getActivity().isDelete());
        assertTrue(shared.getActivity().isRead());
        // Delete and edit on a demo row only show a toast.
        rows().click(0, R.id.delete);
        assertEquals("Demo Projects Should not be Deleted!!", ShadowToast.getTextOfLatestToast());
        rows().click(0, R.id.edit);
        assertEquals("Demo Projects Should not be Edited!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProjectSharedWithTaskReadRightsShowsOnlyTheTasksButton() throws Exception {
        SharedProject shared = new SharedProject(store(user._id, "Depot North"));
        // signUp signs the owner out and creates a second account; the activity then runs as that
        // account, which owns nothing and only receives the share.
        shared.user = signUp("Bo");
        // Read is cleared on every module except tasks.
        shared.finance.setRead(false);
        shared.store.setRead(false);
        shared.employee.setRead(false);
        RetrofitClient.create(ApiService.class).shareProject(new SharedProjectRequest(shared)).execute();
        start(0);
        drawer().onDradeVelClick();
        waitForRows(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof DradeVelFragment);
        assertEquals("Depot North", rows().name(0));
        // Only the activity button stays visible; the three modules without read are GONE.
        int[] visibility = {View.VISIBLE, View.GONE, View.GONE, View.GONE};
        int[] buttons = {R.id.activity, R.id.finance, R.id.store, R.id.employee};
        for (int i = 0; i < buttons.length; i++) assertEquals(visibility[i], rows().row(0).findViewById(buttons[i]).getVisibility());
        rows().click(0, R.id.activity);
        assertEquals(TaskActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadLeavesTheListEmptyWithoutTheTapTarget() {
        store(user._id, "Depot");
        start(1);
        retrofit2.Retrofit live = RetrofitClient.retrofit;
        // Port 1 on localhost is expected to refuse the connection, so the reload fails.
        RetrofitClient.retrofit = RetrofitClient.retrofitBuilder.baseUrl("http://127.0.0.1:1").build();
        try {
            // Switching lists twice forces a new load through the failing client.
            drawer().onDradeVelClick();
            drawer().onProjectsClick();
            waitFor();
        } finally {
            RetrofitClient.retrofit = live;
            RetrofitClient.retrofitBuilder.baseUrl(System.getProperty("backend.url"));
        }
        assertEquals(0, rows().count());
        // A failed load empties the list but does not bring up the tap target shown for a user
        // with no projects.
        assertNull(tapTarget());
    }
}
