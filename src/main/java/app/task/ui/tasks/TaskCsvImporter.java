package app.task.ui.tasks;

import com.obsez.android.lib.filechooser.ChooserDialog;
import com.opencsv.CSVReader;

import com.dratalor.androidutils.models.Task;
import com.dratalor.tasker.ui.TaskActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the CSV at path, turns every well-formed row into a Task for the current project, and
 * passes the batch to the presenter for validation.
 */
public class TaskCsvImporter implements ChooserDialog.Result {
    public final TaskActivity activity;

    public TaskCsvImporter(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoosePath(String path, File file) {
        try (FileReader fileReader = new FileReader(path)) {
            CSVReader csvReader = new CSVReader(fileReader);
            List<Task>tasks=new ArrayList<>();
            String[] nextLine;
            // Columns are name, volume, unit rate, unit, start date and finish date. A header row,
            // a short row or a non-numeric volume or rate is skipped.
            while ((nextLine =csvReader.readNext()) != null) {
                try {

                    System.out.println(nextLine[0] + nextLine[1] + "etc...");
                    Task task=new Task();

                    task.setName(nextLine[0].trim());
                    task.setVolume_of_works(Double.parseDouble(nextLine[1].trim()));
                    task.setUnit_rate(Double.parseDouble(nextLine[2].trim()));
                    task.setUnit(nextLine[3].trim());
                    task.setStart_date(activity.parseDate(nextLine[4]));
                    task.setFinished_date(activity.parseDate(nextLine[5]));
                    task.setProject(activity.sharedProject.getProject().get_id());
                    tasks.add(task);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                }
            }
            // Rows are validated only after the whole file is read. A file that can't be opened or
            // read is reported as an import error.
            activity.presenter.keepValidTasks(tasks);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            activity.presenter.view.showImportError();
        } catch (IOException e) {
            e.printStackTrace();
            activity.presenter.view.showImportError();
        }
    }

}
