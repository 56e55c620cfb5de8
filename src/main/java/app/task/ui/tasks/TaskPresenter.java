/*
 * Computes task summaries, screens imported tasks and filters tasks by status. Every result goes
 * to the TaskListView rather than being returned. Each method works synchronously over the list it
 * is given and keeps no state besides the view.
 */
package app.task.ui.tasks;

import android.util.Log;

import com.dratalor.androidutils.models.Task;

import java.util.ArrayList;
import java.util.List;

public class TaskPresenter implements TaskListBase {
    public TaskListView view;
    public TaskPresenter(TaskListView view) {
        this.view = view;
    }

    public void reportProgress(List<Task>tasks) {
        // Each task's weight is volume times unit rate. For example, 10 units at rate 5 with 4
        // done, plus 20 units at rate 1 with 20 done, give a total weight of 70 and progress of
        // 40, so 57.14 percent weighted. The plain average of 40 and 100 percent is 70 percent.
        double tot_weight=0.0,tot_progress=0.0,completed=0.0;
        for(Task task:tasks){
            tot_weight+=task.getVolume_of_works()*task.getUnit_rate();
            tot_progress+=task.getVolume_of_work_done()*task.getUnit_rate();
            completed+=task.getVolume_of_work_done()/task.getVolume_of_works();
        }
        // An empty list makes both divisions zero over zero, giving NaN for both percentages.
        view.showSummary(tot_progress/tot_weight*100,(completed/tasks.size())*100,tasks.size());

    }
    public void keepValidTasks(List<Task> tasks) {
        boolean valid;
        List<Task> foundTasks=new ArrayList<Task>();
        for(Task task:tasks){
            valid=true;
            // Checks run in order and stop at the first failure. Name and unit must be non-empty,
            // volume and rate positive, and both dates set. A task is rejected on dates only when
            // compareTo returns 1, meaning start is after finish, so equal dates pass.
            if(task.getName().equals("")) valid=false;
            else if(task.getVolume_of_works()<=0) valid=false;
            else if(task.getUnit_rate()<=0) valid=false;
            else if(task.getUnit().equals("")) valid=false;
            else if(task.getStart_date()==null) valid=false;
            else if(task.getFinished_date()==null) valid=false;
            else if(task.getStart_date().compareTo(task.getFinished_date())==1) valid=false;
            // Only passing tasks reach the view, and rejected ones are dropped without a message.
            if(valid) foundTasks.add(task);
        }
        Log.d("HHHHH",foundTasks.size()+" Found");
        view.showImportedTasks(foundTasks);
    }
    /**
     * statusOption picks one filter: 0 passes everything, 1 keeps intersecting unfinished tasks, 2
     * active unfinished, 3 finished, 4 inactive unfinished. Any other value yields an empty list.
     */
    public void filterByStatus(List<Task>tasks,int statusOption){
        List<Task>filteredTasks=new ArrayList<Task>();
        switch (statusOption){
            case 0:
                // Option 0 hands the caller's own list to the view, not a copy.
                filteredTasks=tasks;
                break;
            case 1:
                filteredTasks=new ArrayList<Task>();
                for(Task task:tasks){
                    if(task.isIntersect() && !task.isFinished()) filteredTasks.add(task);
                }
                break;
            case 2:
                filteredTasks=new ArrayList<Task>();
                for(Task task:tasks){
                    if(task.isFinished()==false && task.isActive()==true) filteredTasks.add(task);
                }
                break;
            case 3:
                filteredTasks=new ArrayList<Task>();
                for(Task task:tasks){
                    if(task.isFinished())filteredTasks.add(task);
                }
                break;
            case 4:
                filteredTasks=new ArrayList<Task>();
                for(Task task:tasks){
                    if(task.isFinished()==false && task.isActive()==false) filteredTasks.add(task);
                }
                break;
        }

        view.showFilteredTasks(filteredTasks,statusOption);
    }
}
