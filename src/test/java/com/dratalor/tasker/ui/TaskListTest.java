/*
 * Checks the task list screen: remaining-day and progress texts, the weighted summary, status
 * filters from the menu, the add and edit forms with their validation, delete confirmation, and
 * the controls a read-only share hides. Tasks are seeded with TaskTestBase.add using dates
 * relative to today, so the expected texts hold on any run day. Forms are started from the list's
 * recorded intent with next, and their results are handed back with result using the request code
 * the list expects.
 */
package com.dratalor.tasker.ui;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.Task;
import com.dratalor.tasker.R;
import com.dratalor.tasker.ui.taskAdd.TaskAddActivity;
import com.dratalor.tasker.ui.taskEdit.TaskEditActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.ramotion.foldingcell.FoldingCell;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.dialog.DatePickerFragment;
import app.ui.delete.DeleteDialogFragment;

public class TaskListTest extends TaskTestBase {

    @Test
    public void listsTheTasksWithRemainingDaysAndASummary() throws Exception {
        add("Excavation", 500, "m3", day(-10), day(0), 250);
        add("Piling", 40, "no", day(-30), day(-3), 0);
        open(new SharedProject(project));
        assertEquals(2, tasks.page.adapter.getItemCount());
        assertEquals("Excavation", text(row(0), R.id.name2));
        // A finish date of today still reads as one day remaining, so today itself is counted.
        assertEquals("1 Days Remaining", text(row(0), R.id.remaining));
        // An expired task reports in a separate view, counting the days since its finish date.
        assertEquals("Expired 3 Days", text(row(1), R.id.remaining2));
        assertEquals("50 %", text(row(0), R.id.tv_progress));
        // Progress is weighted by size: 250 of 540 units done gives 46.3 %, while the plain mean
        // of 50 % and 0 % is 25 %. Every seeded task has unit rate 10, so weighting by volume or
        // by value gives the same figure.
        assertEquals("Progress 46.3 % | Average 25 % | 2 Tasks", tasks.summaryText.getText().toString());
        FoldingCell cell = row(0).findViewById(R.id.folding_cell);
        cell.performClick();
        assertTrue(cell.unfolded);
        cell.performClick();
        assertFalse(cell.unfolded);
    }

    @Test
    public void filtersByEachStatus() throws Exception {
        // Running has started and is unfinished; Overdue is past its finish with 2 of 10 done;
        // Done has all 10 done; Later has not started.
        add("Running", 10, "m", day(-2), day(5), 0);
        add("Overdue", 10, "m", day(-9), day(-3), 2);
        add("Done", 10, "m", day(-9), day(-3), 10);
        add("Later", 10, "m", day(5), day(9), 0);
        open(new SharedProject(project));
        int[] items = {R.id.status_now, R.id.status_active, R.id.status_finished, R.id.status_inactive, R.id.status_all};
        // Matches items by position: current only, all started unfinished tasks, completed, not
        // started, then every task in the order added.
        String[] shown = {"Running", "Running Overdue", "Done", "Later", "Running Overdue Done Later"};
        for (int i = 0; i < items.length; i++) {
            menu(items[i]);
            StringBuilder names = new StringBuilder();
            for (Task task : tasks.page.adapter.tasks) names.append(names.length() > 0 ? " " : "").append(task.getName());
            assertEquals(shown[i], names.toString());
        }
        // The filter label follows the last item chosen.
        assertEquals("All Tasks", tasks.filterText.getText().toString());
    }

    @Test
    public void createsATaskWithDatesFromThePicker() throws Exception {
        add("Piling", 40, "no", day(1), day(5), 0);
        open(new SharedProject(project));
        tasks.fabAdd.performClick();
        TaskAddActivity form = next(tasks, TaskAddActivity.class);
        form.taskNameField.setText("Excavation");
        form.volumeField.setText("500");
        form.unitRateField.setText("12.5");
        form.unitField.setText("m3");
        // Picker months are zero-based, so 2 is the third month. The finish here falls before the
        // start, which the form refuses with a message.
        pick(form, form.startDateField, 2027, 2, 31);
        pick(form, form.finishedDateField, 2027, 2, 1);
        form.addButton.performClick();
        assertEquals("Finished Date Should After Start Date", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        pick(form, form.startDateField, 2027, 2, 1);
        pick(form, form.finishedDateField, 2027, 2, 31);
        assertEquals("31-Mar-2027", form.finishedDateField.getText().toString());
        form.addButton.performClick();
        // The new task is listed first, ahead of the seeded one.
        result(form, 1000);
        assertEquals(2, tasks.page.adapter.getItemCount());
        assertEquals("Excavation", text(row(0), R.id.name));
        assertEquals("500 m3", text(row(0), R.id.vol_of_works));
        assertEquals(2, server.where("tasks", "project", project._id).size());
    }

    /**
     * Clicking the field shows the date picker fragment under tag FFFF. Its OK button writes the
     * picked date into the field in dd-MMM-yyyy form.
     */
    void pick(TaskAddActivity form, View field, int year, int month, int day) {
        field.performClick();
        DatePickerFragment picker = (DatePickerFragment) form.getSupportFragmentManager().findFragmentByTag("FFFF");
        picker.datePicker.updateDate(year, month, day);
        picker.okButton.performClick();
    }

    @Test
    public void editsATaskAndRefusesAVolumeBelowTheWorkDone() throws Exception {
        add("Piling", 40, "no", "01-Apr-2027", "15-May-2027", 20);
        open(new SharedProject(project));
        row(0).findViewById(R.id.edit).performClick();
        TaskEditActivity form = next(tasks, TaskEditActivity.class);
        // The stored volume is loaded as a decimal, hence 40.0.
        assertEquals("40.0", form.volumeEdit.getText().toString());
        form.volumeEdit.setText("");
        form.addButton.performClick();
        assertEquals("Empty Field Not Allowed", error(form.volumeLayout));
        form.volumeEdit.setText("15");
        form.rateEdit.setText("");
        form.addButton.performClick();
        assertEquals("Empty Field Not Allowed", error(form.unitRateLayout));
        form.rateEdit.setText("10");
        form.addButton.performClick();
        // 15 is below the 20 already done, so the volume is refused; 45 then passes.
        assertEquals("Volume of works should Greater than or Equal Volume of works done", error(form.volumeLayout));
        form.volumeEdit.setText("45");
        form.addButton.performClick();
        result(form, 2000);
        assertEquals(1, tasks.page.adapter.getItemCount());
        assertEquals("45 no", text(row(0), R.id.vol_of_works));
    }

    /**
     * Treats the layout's last child as the text view holding its error message; a last child of
     * another type fails the cast.
     */
    static String error(TextInputLayout layout) {
        return ((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void deletesATaskAfterConfirming() throws Exception {
        add("Excavation", 500, "m3", day(1), day(5), 0);
        add("Piling", 40, "no", day(1), day(5), 0);
        open(new SharedProject(project));
        row(0).findViewById(R.id.delete).performClick();
        // The delete confirmation is a dialog fragment under tag HHHH; confirming removes it from
        // the manager, as checked below.
        DeleteDialogFragment dialog = (DeleteDialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("HHHH");
        assertEquals("Do you really want to delete this Task?", dialog.contentView.getText().toString());
        dialog.yesButton.performClick();
        waitFor("one task row", () -> tasks.page.adapter.getItemCount() == 1);
        assertEquals("Piling", text(row(0), R.id.name));
        assertNull(tasks.getSupportFragmentManager().findFragmentByTag("HHHH"));
        assertEquals(1, server.where("tasks", "project", project._id).size());
    }

    @Test
    public void aReadOnlyShareShowsNoAddEditOrDelete() throws Exception {
        add("Piling", 40, "no", day(1), day(5), 0);
        SharedProject shared = new SharedProject(project);
        // Permission(false) followed by setRead(true) leaves the share readable but not writable.
        // This hides add, edit and delete while the view button stays.
        shared.activity = new SharedProject.Permission(false);
        shared.activity.setRead(true);
        open(shared);
        assertEquals(1, tasks.page.adapter.getItemCount());
        assertEquals(View.GONE, tasks.fabAdd.getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.edit).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.delete).getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.view_project).getVisibility());
    }
}
