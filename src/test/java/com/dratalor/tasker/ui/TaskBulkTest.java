/*
 * Covers bulk entry on the task list: the CSV template download, importing a file through the
 * confirmation and the file chooser, the message when no row qualifies, and the help dialog. Each
 * test opens the list through TaskTestBase and acts through the toolbar menu. choose writes the
 * file into the activity's external files directory, where the chooser lists it.
 */
package com.dratalor.tasker.ui;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.tasker.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.task.ui.help.BulkEntryHelpDialog;

public class TaskBulkTest extends TaskTestBase {

    @Test
    public void downloadsTheTemplateAndOpensIt() throws Exception {
        open(new SharedProject(project));
        menu(R.id.download);
        // The template is written to a file and opened with a view intent; it holds only the
        // header row.
        Intent view = shadowOf(tasks).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("name,volume,unit rate,unit,start date,finish date\n",
                new String(Files.readAllBytes(new File(view.getData().getPath()).toPath())));
    }

    @Test
    public void importsTheValidRowsOfACsvFileSkippingItsHeaderAndBrokenRows() throws Exception {
        add("Piling", 40, "no", day(1), day(5), 0);
        open(new SharedProject(project));
        // Of five data rows only two are valid: one has two columns, one has a non-numeric volume
        // and one finishes before it starts. The header is skipped.
        choose("name,volume,unit rate,unit,start date,finish date\nBlinding,20,80,m3,01-Mar-2027,05-Mar-2027\n"
                + "Short,1\nCasting,ten,80,m3,01-Mar-2027,05-Mar-2027\nRebar,5,900,t,02-Mar-2027,20-Mar-2027\n"
                + "Formwork,100,25,m2,10-Mar-2027,01-Mar-2027\n");
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation lists only the accepted names, one per line.
        assertEquals("Blinding\nRebar\n", shadowOf(save).getMessage().toString());
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One existing task plus the two imported gives three rows, with the last imported at
        // position 2.
        waitFor("three task rows", () -> tasks.page.adapter.getItemCount() == 3);
        assertEquals("Rebar", text(row(2), R.id.name));
        assertEquals(3, server.where("tasks", "project", project._id).size());
    }

    @Test
    public void aFileWithNoValidRowIsReportedAsFailed() throws Exception {
        open(new SharedProject(project));
        // The only row finishes before it starts, so nothing is saved and no confirmation is
        // shown.
        choose("Formwork,100,25,m2,10-Mar-2027,01-Mar-2027\n");
        assertEquals("No valid task found in the file", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tasks.page.adapter.getItemCount());
    }

    /** Writes the file, then picks it through the import dialog and the file chooser. */
    void choose(String csv) throws Exception {
        File file = new File(tasks.getExternalFilesDir(null), "tasks.csv");
        Files.write(file.toPath(), csv.getBytes());
        menu(R.id.load_task_from_csv);
        // The first dialog's positive button leads on to the chooser listing files in that
        // directory.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // indexOf gives -1 when the chooser does not list the file, so the file must be written
        // before the menu is used.
        shadowOf(chooser).clickOnItem(Arrays.asList(shadowOf(chooser).getItems()).indexOf("tasks.csv"));
        waitFor();
    }

    @Test
    public void theHelpClosesWithItsButton() {
        open(new SharedProject(project));
        menu(R.id.help);
        // The help is a dialog fragment under tag HELP; its close button both dismisses the dialog
        // and removes the fragment.
        assertTrue(tasks.getSupportFragmentManager().findFragmentByTag("HELP") instanceof BulkEntryHelpDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertNull(tasks.getSupportFragmentManager().findFragmentByTag("HELP"));
        assertFalse(dialog.isShowing());
    }
}
