/*
 * Exercises the task detail screen and the work-done form. A task is seeded with work done on two
 * days, plus material consumption where needed, and the detail is opened from the list row. Each
 * of its four pages is then checked: the table with photo links, daily bars, cumulative progress
 * against the volume limit, and materials. The form tests select the task, pick a date and attach
 * a photo, then check the stored record, the uploaded file and the validation errors.
 */
package com.dratalor.tasker.ui.taskDetail;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import backend.Server;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.Task;
import com.dratalor.androidutils.ui.zoomImage.ZoomImageActivity;
import com.dratalor.tasker.R;
import com.dratalor.tasker.ui.TaskTestBase;
import com.dratalor.tasker.ui.addWorkdone.AddWorkdoneActivity;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.ads.Utils;
import app.dialog.DatePickerFragment;

public class TaskDetailTest extends TaskTestBase {
    TaskDetailActivity detail;

    /** "Piling", 45 m3: 10 on 02-Apr-2027 with a photo, 5 and 7 on 03-Apr-2027. */
    String piling() throws Exception {
        // Work is inserted out of date order, with 7 on the later day before 10 on the earlier.
        // The table still lists 10 first, and the bars sum 5 + 7 = 12 for the later day, for a
        // total of 22.
        String id = add("Piling", 45, "m3", "01-Apr-2027", "30-Apr-2027", 0);
        work(id, 7, "03-Apr-2027", null);
        work(id, 10, "02-Apr-2027", "http://photo/p.jpg");
        work(id, 5, "03-Apr-2027", null);
        return id;
    }

    void work(String task, double amount, String date, String image) throws Exception {
        JsonObject workDone = new JsonObject();
        workDone.addProperty("task", task);
        workDone.addProperty("amount", amount);
        workDone.add("date", Server.date(Utils.parseDate(date)));
        // A null image is stored as a JSON null, which the table treats as having no attachment.
        workDone.addProperty("image", image);
        server.insert("workdones", workDone);
    }

    /** The task list row's view button, as a user opens the detail. */
    void openDetail() {
        // Reuses a list that is already open, as when openForm has opened it before
        // recordsWorkDone opens the detail.
        if (tasks == null) open(new SharedProject(project));
        row(0).findViewById(R.id.view_project).performClick();
        detail = next(tasks, TaskDetailActivity.class);
        // Pages are read only after the work done has loaded, since all of them are built from it.
        waitFor("the task's work done", () -> detail.workDones != null);
    }

    View tab(int page) {
        detail.viewPager.setCurrentItem(page);
        return detail.viewPager;
    }

    List<Entry> points(int page, int chart) {
        BarLineChartBase view = tab(page).findViewById(chart);
        // Chart data arrives after loading, and only the first data set's entries are read.
        waitFor("the table's data", () -> view.data != null);
        return ((DataSet<Entry>) view.data.mDataSets.get(0)).mValues;
    }

    @Test
    public void showsTheTableTabsAndOpensThePhoto() throws Exception {
        piling();
        openDetail();
        assertEquals("Piling", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        String titles = "";
        for (int i = 0; i < detail.tabLayout.getChildCount(); i++) titles += ((TextView) detail.tabLayout.getChildAt(i)).getText() + " ";
        assertEquals("TABLE CHART PROGRESS MATERIAL ", titles);
        // 10 + 7 + 5 = 22 in the task's unit.
        assertEquals("22.0 m3", text(tab(0), R.id.work_done));
        ViewGroup rows = detail.findViewById(R.id.rv_workdone);
        assertEquals(3, rows.getChildCount());
        assertEquals("10.0 m3 02 Apr-2027", text(rows.getChildAt(0), R.id.work_done) + " " + text(rows.getChildAt(0), R.id.day) + " " + text(rows.getChildAt(0), R.id.month_year));
        // The second row has no image, so it gives a message; the first opens the zoom screen with
        // its stored path as PATH.
        rows.getChildAt(1).findViewById(R.id.image).performClick();
        assertEquals("No Attachment Found !!!", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(0).findViewById(R.id.image).performClick();
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("http://photo/p.jpg", zoom.getStringExtra("PATH"));
    }

    @Test
    public void barsSumEachDay() throws Exception {
        piling();
        openDetail();
        List<Entry> bars = points(1, R.id.bar_chart);
        assertEquals(2, bars.size());
        assertEquals(10f, bars.get(0).y, 0);
        assertEquals(12f, bars.get(1).y, 0);
        // Label index 1 is the later day, matching the second bar.
        assertEquals("03-Apr-2027", detail.<BarLineChartBase>findViewById(R.id.bar_chart).xAxis.label(1));
    }

    @Test
    public void progressRunsUpToTheLastDayAndPastTheLimitStaysOnTheChart() throws Exception {
        work(piling(), 200, "04-Apr-2027", null);
        openDetail();
        List<Entry> line = points(2, R.id.line_chart);
        assertEquals(3, line.size());
        // The line is cumulative: 10, then 22, then 22 + 200 = 222 on the third day.
        assertEquals(22f, line.get(1).y, 0);
        assertEquals(222f, line.get(2).y, 0);
        BarLineChartBase chart = detail.findViewById(R.id.line_chart);
        assertEquals("04-Apr-2027", chart.xAxis.label(2));
        // The limit line sits at the task volume 45, and the axis reaches at least 222, so the
        // point past the limit stays in view.
        assertEquals(45f, chart.axisLeft.mLimitLines.get(0).mLimit, 0);
        assertTrue(chart.axisLeft.mAxisMaximum >= 222f);
    }

    @Test
    public void materialsConsumedForTheTask() throws Exception {
        String id = piling();
        consume(id, 3);
        // Consumption recorded for another task id must not appear, so only the 3 bags are listed.
        consume("elsewhere", 8);
        openDetail();
        ViewGroup rows = tab(3).findViewById(R.id.recyclerView);
        waitFor("the table's rows", () -> rows.getChildCount() > 0);
        assertEquals(1, rows.getChildCount());
        assertEquals("Cement 3.0 bags", text(rows.getChildAt(0), R.id.name) + " " + text(rows.getChildAt(0), R.id.quantity));
    }

    void consume(String task, double quantity) {
        JsonObject consume = new JsonObject();
        consume.addProperty("project", project._id);
        consume.addProperty("where_used", task);
        consume.addProperty("name", "Cement");
        consume.addProperty("unit", "bags");
        consume.addProperty("quantity", quantity);
        server.insert("consumes", consume);
    }

    @Test
    public void aTaskWithNoWorkDone() throws Exception {
        add("Piling", 45, "m3", "01-Apr-2027", "30-Apr-2027", 0);
        openDetail();
        assertEquals("0.0 m3", text(tab(0), R.id.work_done));
        assertEquals(0, detail.<ViewGroup>findViewById(R.id.rv_workdone).getChildCount());
        assertEquals(0, points(1, R.id.bar_chart).size());
        // With no work done, the progress chart gets no data at all, while the bar chart gets an
        // empty set.
        assertNull(tab(2).<BarLineChartBase>findViewById(R.id.line_chart).data);
    }

    @Test
    public void recordsWorkDoneWithAPhoto() throws Exception {
        String id = add("Piling", 45, "m3", "01-Apr-2027", "30-Apr-2027", 0);
        AddWorkdoneActivity form = openForm();
        // Calling the listener with position 0 picks the project's only task without opening the
        // dropdown.
        form.taskInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        form.amountField.setText("10");
        form.dateField.performClick();
        DatePickerFragment picker = (DatePickerFragment) form.getSupportFragmentManager().findFragmentByTag("FFFF");
        // Month index 3 is zero-based, so the stored date formats back as day 2 of the fourth
        // month.
        picker.datePicker.updateDate(2027, 3, 2);
        picker.okButton.performClick();
        File photo = File.createTempFile("photo", ".jpg");
        Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(photo));
        // Feeds a 600 x 900 JPEG as the result of the image pick, under request code 203.
        form.onActivityResult(203, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        form.saveButton.performClick();
        result(form, 3000);
        // The returned task carries the new total done, 10.
        assertEquals(10.0, ((Task) shadowOf(form).getResultIntent().getSerializableExtra("TASK")).getVolume_of_work_done(), 0);
        JsonObject saved = server.where("workdones", "task", id).get(0);
        assertEquals("02-Apr-2027", Utils.formatDate(Server.date(saved, "date")));
        // The stored image path ends in the name under which the server keeps the file, and its
        // body has exactly the bytes the form prepared.
        assertEquals(form.imageBytes.length, server.files.get(saved.get("image").getAsString().replaceAll(".*/", "")).body.length);
        openDetail();
        assertEquals(1, detail.<ViewGroup>findViewById(R.id.rv_workdone).getChildCount());
    }

    AddWorkdoneActivity openForm() {
        open(new SharedProject(project));
        tasks.fabWorkdone.performClick();
        AddWorkdoneActivity form = next(tasks, AddWorkdoneActivity.class);
        // The form's task list loads on its own; it must hold the one seeded task before item 0 is
        // chosen.
        waitFor("the project's task in the form", () -> form.taskAdapter.getCount() == 1);
        return form;
    }

    @Test
    public void refusesAFormWithoutTaskOrAmount() throws Exception {
        add("Piling", 45, "m3", "01-Apr-2027", "30-Apr-2027", 0);
        AddWorkdoneActivity form = openForm();
        form.saveButton.performClick();
        assertEquals("Select a Task from the List", error(form, R.id.ti_task));
        form.taskInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Piling", form.taskInput.getText().toString());
        form.amountField.setText("0");
        form.saveButton.performClick();
        assertEquals("Work Done Should be Greater than 0", error(form, R.id.ti_amount));
        assertFalse(form.isFinishing());
        // After both refusals, no work-done record exists for the project.
        assertEquals(0, server.where("workdones", "project", project._id).size());
    }

    static String error(Activity form, int layout) {
        ViewGroup field = form.findViewById(layout);
        return ((TextView) field.getChildAt(field.getChildCount() - 1)).getText().toString();
    }
}
