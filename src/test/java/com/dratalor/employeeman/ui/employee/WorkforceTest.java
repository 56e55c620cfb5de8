/*
 * Drives the workforce screens of one project under Robolectric against an in-process Server.
 * Tests seed employees, workers and attendance records directly, then check what the hub, the
 * forms and the attendance screens show and store. setUp gives every test a server handle and a
 * new SharedProject, which start(Class, ...) always passes as the PROJECT extra. Screens the app
 * launches are read back from the launching activity's shadow and run with start(Intent). Screens
 * launched for a result go through forResult, which also feeds their result back to the hub.
 */
package com.dratalor.employeeman.ui.employee;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Server;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.constructionmanager.R;
import com.dratalor.employeeman.ui.employee.employee.singleEmployeeAttendance.SingleEmployeeAttendanceActivity;
import com.dratalor.employeeman.ui.employee.employeeAdd.AddEmployeeActivity;
import com.dratalor.employeeman.ui.employee.employeeAttendance.EmployeeAttendanceActivity;
import com.dratalor.employeeman.ui.employee.workerAdd.AddWorkerActivity;
import com.dratalor.employeeman.ui.employee.workerAttendance.WorkerAttendanceActivity;
import com.dratalor.employeeman.ui.employee.workerAttendance.attendance.AttendanceActivity;
import com.dratalor.employeeman.ui.employee.workerAttendance.dailyWorkerAttendance.DailyWorkerAttendanceActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkforceTest {
    /**
     * Counts setUp runs across the class, so each test builds a different project _id (depot1,
     * depot2, ...). The project value that seed and saveMarch2 store therefore differs from test
     * to test.
     */
    static int projects;
    Server server;
    SharedProject project;
    /**
     * GregorianCalendar months are zero-based, so month 2 here is the month that saveMarch2 stores
     * as 3 and that onSelectedDayChange later receives as 2.
     */
    final long march2 = new GregorianCalendar(2027, 2, 2, 10, 0).getTimeInMillis();

    @Before
    public void setUp() throws Exception {
        server = Server.local();
        Project p = new Project();
        p._id = "depot" + ++projects;
        p.name = "Depot North";
        project = new SharedProject(p);
    }

    /**
     * Inserts a person into the named collection under this test's project and returns the stored
     * object. saveMarch2 reads that object's _id to link attendance records to it.
     */
    JsonObject seed(String kind, String name, String designation) {
        JsonObject person = new JsonObject();
        person.addProperty("name", name);
        person.addProperty("designation", designation);
        person.addProperty("project", project.getProject()._id);
        return server.insert(kind, person);
    }

    /**
     * Launches whatever activity an intent names by loading the class from its component, so
     * intents taken from a shadow's started-activity queue can be run for real. setup() takes the
     * activity through create, start and resume before it is returned. The cast is unchecked, so a
     * T that does not match the named class fails only when the result is assigned.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    <T extends Activity> T start(Class<T> screen, Object... extras) throws Exception {
        // The varargs are read as key, value pairs after PROJECT is set, so a later PROJECT pair
        // overwrites the SharedProject. The duplicate-name check relies on this to pass the plain
        // Project.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtra("PROJECT", project);
        // Extras must come in pairs: an odd count runs past the array's end, and a value that is
        // not Serializable fails the cast.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
        }
        return start(intent);
    }

    /** Opens the screen the hub started for a result, lets it act, and hands its result back. */
    <T extends Activity> T forResult(EmployeeActivity hub, java.util.function.Consumer<T> act) throws Exception {
        // Taken from the hub before the screen starts, because this recorded intent is what
        // receiveResult later matches to the hub's request code.
        ShadowActivity.IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        T screen = start(started.intent);
        act.accept(screen);
        // The result code and intent are read only once the form reports finishing; read earlier,
        // the hub would get an unset result.
        waitFor("the form to close", screen::isFinishing);
        // Delivers the form's result to the hub as a real return would. The callers read the
        // updated row right after this without another wait.
        shadowOf(hub).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Indexes laid-out children of the recycler view, not adapter positions, so only rows already
     * bound and laid out can be read; a position past the last child gives null.
     */
    static View row(Activity screen, int position) {
        return ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(position);
    }

    @Test
    public void hubShowsTabsListsAndOpensAWorkerForEditing() throws Exception {
        seed("employees", "Grace", "Engineer");
        seed("workers", "Ade", "Mason");
        EmployeeActivity hub = start(EmployeeActivity.class);
        assertEquals("Depot North | Work Forces", hub.getTitle().toString());
        assertEquals("Employees", ((TextView) hub.tabLayout.getChildAt(0)).getText().toString());
        assertEquals("Workers", ((TextView) hub.tabLayout.getChildAt(1)).getText().toString());
        waitFor("one employee row", () -> hub.employeesFragment.adapter.getItemCount() == 1);
        assertEquals("Grace", text(row(hub, 0), R.id.name));
        // Employee rows hide the attendance button that worker rows use in
        // oneWorkersMonthOpensFromItsRow.
        assertEquals(View.GONE, row(hub, 0).findViewById(R.id.attendance).getVisibility());
        hub.tabLayout.getChildAt(1).performClick();
        waitFor("one worker row", () -> hub.workersFragment.adapter.getItemCount() == 1);
        // After switching tabs, row 0 is the first worker rather than the first employee, as the
        // WORKER extra checked below shows.
        row(hub, 0).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(8000, edit.requestCode);
        assertEquals("Ade", ((com.dratalor.employeeman.models.Worker) edit.intent.getSerializableExtra("WORKER")).getName());

        // Drops write permission for employees only, before the new hub that is checked is
        // started.
        project.getEmployee().setWrite(false);
        EmployeeActivity readOnly = start(EmployeeActivity.class);
        assertEquals(View.GONE, readOnly.fabEmployee.getVisibility());
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        // findViewsWithText matches a case-insensitive substring in text or content description,
        // so any add label left anywhere in the window would be counted.
        readOnly.getWindow().getDecorView().findViewsWithText(words, "Add ", View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(0, words.size());
        assertEquals(View.VISIBLE, readOnly.fabWorkerAttendance.getVisibility());
    }

    @Test
    public void employeesAreAddedEditedAndDuplicateNamesRefused() throws Exception {
        EmployeeActivity hub = start(EmployeeActivity.class);
        hub.fabEmployee.performClick();
        this.<AddEmployeeActivity>forResult(hub, add -> {
            add.nameField.setText("Musa");
            add.designationField.setText("Foreman");
            add.saveButton.performClick();
        });
        assertEquals("Foreman", text(row(hub, 0), R.id.designation));
        row(hub, 0).performClick();
        this.<AddEmployeeActivity>forResult(hub, edit -> {
            edit.designationField.setText("Site Foreman");
            edit.saveButton.performClick();
        });
        assertEquals("Site Foreman", text(row(hub, 0), R.id.designation));
        // Still one row after the edit, so saving an existing employee updates it instead of
        // inserting another.
        assertEquals(1, hub.employeesFragment.adapter.getItemCount());

        // Started directly with the plain Project as PROJECT; the name entered below matches the
        // employee saved above.
        AddEmployeeActivity again = start(AddEmployeeActivity.class, "PROJECT", project.getProject());
        again.nameField.setText("Musa");
        again.saveButton.performClick();
        waitFor("the same-name message", () -> "Employee with Same name Already Exist in this Project".equals(ShadowToast.getTextOfLatestToast()));
        // A refused name keeps the form open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void workersAreAddedAndEdited() throws Exception {
        EmployeeActivity hub = start(EmployeeActivity.class);
        hub.viewPager.setCurrentItem(1);
        hub.fabWorker.performClick();
        this.<AddWorkerActivity>forResult(hub, add -> {
            add.nameField.setText("Bola");
            add.designationField.setText("Helper");
            add.saveButton.performClick();
        });
        row(hub, 0).performClick();
        this.<AddWorkerActivity>forResult(hub, edit -> {
            edit.designationField.setText("Mason");
            edit.saveButton.performClick();
        });
        assertEquals("Mason", text(row(hub, 0), R.id.designation));
        // Checks the stored record as well, since the row alone does not show that the edit
        // reached the server.
        assertEquals("Mason", server.where("workers", "project", project.getProject()._id).get(0).get("designation").getAsString());
    }

    @Test
    public void workerAttendanceIsSavedOncePerDateAndShownForTheDay() throws Exception {
        seed("workers", "Ade", "Mason");
        seed("workers", "Bola", "Helper");
        seed("workers", "Chi", "Helper");
        EmployeeActivity hub = start(EmployeeActivity.class);
        hub.fabWorkerAttendance.performClick();
        WorkerAttendanceActivity day = start(shadowOf(hub).getNextStartedActivity());
        // The date is set on the field directly rather than through a picker; both the entry and
        // the day view below work on it.
        day.date = new java.util.Date(march2);
        day.entryButton.performClick();
        AttendanceActivity entry = start(shadowOf(day).getNextStartedActivity());
        waitFor("the three workers to mark", () -> entry.adapter.getItemCount() == 3);
        ((TextView) row(entry, 0).findViewById(R.id.over_time)).setText(".");
        ((TextView) row(entry, 0).findViewById(R.id.over_time)).setText("2");
        // Row 0's over-time field got "." before "2", passing through a non-number before the kept
        // value, which the day view shows as 2.0 Hrs. Row 0 keeps its default status (Present),
        // while rows 1 and 2 are switched to absent and leave.
        row(entry, 1).findViewById(R.id.absent).performClick();
        row(entry, 2).findViewById(R.id.leave).performClick();
        entry.saveButton.performClick();
        waitFor("\"Attendance Saved\"", () -> "Attendance Saved".equals(ShadowToast.getTextOfLatestToast()));
        // A second save for the same date is refused with a message rather than stored again.
        entry.saveButton.performClick();
        waitFor("\"Already Inserted for this Date\"", () -> "Already Inserted for this Date".equals(ShadowToast.getTextOfLatestToast()));

        day.viewButton.performClick();
        DailyWorkerAttendanceActivity daily = start(shadowOf(day).getNextStartedActivity());
        waitFor("the day's three records", () -> daily.adapter.getItemCount() == 3);
        assertEquals("Present", text(row(daily, 0), R.id.status));
        assertEquals("2.0 Hrs", text(row(daily, 0), R.id.over_time));
        assertEquals("Absent", text(row(daily, 1), R.id.status));
        assertEquals("Leave", text(row(daily, 2), R.id.status));
    }

    void saveMarch2(JsonObject... workers) {
        // Each record's status is the worker's position in the arguments, so the first gets 0, the
        // second 1 and the third 2. Later assertions show 0 as Present and 1 as Absent, and the
        // month's single absence shows 2 is not counted as absent.
        for (int i = 0; i < workers.length; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("worker", workers[i].get("_id").getAsString());
            record.addProperty("status", i);
            record.addProperty("over_time", 0);
            record.addProperty("project", project.getProject()._id);
            JsonObject date = new JsonObject();
            date.addProperty("day", 2);
            // Month is stored one-based here (3), while the calendar code uses zero-based 2 for
            // the same month.
            date.addProperty("month", 3);
            date.addProperty("year", 2027);
            record.add("date", date);
            server.insert("attendances", record);
        }
    }

    @Test
    public void monthCountsPerDayAndTheMonthsFileIsDownloaded() throws Exception {
        saveMarch2(seed("workers", "Ade", "Mason"), seed("workers", "Bola", "Helper"), seed("workers", "Chi", "Helper"));
        EmployeeActivity hub = start(EmployeeActivity.class);
        hub.fabEmployeeAttendance.performClick();
        EmployeeAttendanceActivity month = start(shadowOf(hub).getNextStartedActivity());
        // Lets the screen's initial load finish before its month is replaced and reloaded.
        waitFor();
        month.month.setTimeInMillis(march2);
        // All three records share day 2, so the month shows one row. Its absent count is 1 because
        // only the second worker has status 1.
        month.loadMonth();
        waitFor("the month's row", () -> month.adapter.getItemCount() == 1);
        assertEquals("March 2027", month.monthView.getText().toString());
        assertEquals("2", text(row(month, 0), R.id.date));
        assertEquals("1 Nos", text(row(month, 0), R.id.absent));
        month.downloadButton.performClick();
        waitFor("the \"Saved to\" message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved to "));
        // The toast reads "Saved to " followed by the path, a 9-character prefix, so substring(9)
        // leaves the file path.
        String file = ShadowToast.getTextOfLatestToast().substring(9);
        // Each line holds the day-month-year date, worker name, designation, status word and over
        // time.
        assertTrue(new String(Files.readAllBytes(new File(file).toPath())).contains("2-3-2027,Bola,Helper,Absent,0.0"));
    }

    @Test
    public void oneWorkersMonthOpensFromItsRow() throws Exception {
        saveMarch2(seed("workers", "Ade", "Mason"), seed("workers", "Bola", "Helper"));
        EmployeeActivity hub = start(EmployeeActivity.class);
        hub.viewPager.setCurrentItem(1);
        waitFor("the two workers", () -> hub.workersFragment.adapter.getItemCount() == 2);
        row(hub, 0).findViewById(R.id.attendance).performClick();
        SingleEmployeeAttendanceActivity single = start(shadowOf(hub).getNextStartedActivity());
        assertEquals("Ade", single.getTitle().toString());
        waitFor();
        // Called directly with the zero-based month 2, as the calendar view reports a tapped day.
        single.onSelectedDayChange(single.calendarView, 2027, 2, 2);
        waitFor("Ade's one day in March 2027", () -> single.adapter.getItemCount() == 1);
        assertEquals("March 2027", ((TextView) single.greetingView).getText().toString());
        assertEquals("2", text(row(single, 0), R.id.date));
        assertEquals("Present", text(row(single, 0), R.id.attendance));
        single.caretView.performClick();
        // Runs main-looper tasks posted up to one second ahead, so the expansion the caret starts
        // completes before the flag is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(single.calendarExpanded);
    }
}
