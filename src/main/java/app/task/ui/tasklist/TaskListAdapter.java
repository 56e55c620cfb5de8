/*
 * Binds a list of tasks to folding-cell rows in a RecyclerView. Each row shows name, status, time
 * left, dates, volumes and percent done. The tasks list starts empty and is public, so the owner
 * fills or replaces it. The adapter reads that list on every bind and every click. Row buttons
 * forward edit, delete and detail actions to the fragment and its activity. The project's
 * permission decides whether the edit and delete buttons appear.
 */
package app.task.ui.tasklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.Task;
import com.google.android.material.button.MaterialButton;
import com.ramotion.foldingcell.FoldingCell;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.ads.PrefsHelper;
import app.ads.Utils;
import app.core.task.R;

public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, read by position both when binding and when handling clicks.
     */
    public List<Task> tasks;
    public TaskPagerFragment fragment;
    /**
     * Checked once per view holder when the holder is created, so a later permission change only
     * affects newly created holders.
     */
    public SharedProject.Permission permission;
    public LayoutInflater inflater;

    public TaskListAdapter(TaskPagerFragment fragment, SharedProject.Permission permission) {
        this.fragment = fragment;
        this.permission = permission;
        tasks = new ArrayList<>();
        // Created once from the fragment's context and reused to inflate every row.
        inflater = LayoutInflater.from(fragment.getContext());
    }

    @Override
    public int getItemCount() {
        return tasks.size(); }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TaskViewHolder.
        TaskViewHolder holder = (TaskViewHolder) viewHolder;
        Task task = tasks.get(position);
        // Name, remaining text and status are each written to a pair of views (name and name2, and
        // so on), so both copies in the cell stay in step.
        holder.nameText.setText(task.getName());
        holder.name2Text.setText(task.getName());
        // Uses exact equality, so a task shows Completed only when the done volume matches the
        // total exactly; 9.999 done of 10 falls through to the day count.
        if (task.getVolume_of_works() == task.getVolume_of_work_done()) {
            holder.remainingText.setText("Completed");
            holder.remaining2Text.setText("Completed");
        } else if (task.getRemainingDays() > 0) {
            // A positive count shows days remaining, for example 5 Days Remaining.
            holder.remainingText.setText(String.valueOf(task.getRemainingDays()).concat(" Days Remaining"));
            holder.remaining2Text.setText(String.valueOf(task.getRemainingDays()).concat(" Days Remaining"));
        } else {
            // Zero or negative days count as expired: -3 shows Expired 3 Days, and 0 shows Expired
            // 0 Days.
            holder.remainingText.setText("Expired ".concat(String.valueOf(Math.abs(task.getRemainingDays()))).concat(" Days"));
            holder.remaining2Text.setText("Expired ".concat(String.valueOf(Math.abs(task.getRemainingDays()))).concat(" Days"));
        }

        holder.startDateText.setText(Utils.formatDate(task.getStart_date()));
        holder.finishedDateText.setText(Utils.formatDate(task.getFinished_date()));
        // Duration is the day count between finish and start as computed by Utils.daysBetween from
        // their millisecond values, so both dates must be set.
        holder.durationText.setText(String.valueOf(Utils.daysBetween(task.getFinished_date().getTime(), task.getStart_date().getTime())).concat(" Days"));

        // Percent done is the done volume over the total times 100; for example, 25 done of 200
        // gives 12.5.
        double percentDone = task.getVolume_of_work_done()/task.getVolume_of_works()*100;
        // The pattern #.## shows at most two decimals and drops trailing zeros, so 12.5 prints as
        // 12.5 and 33.3333 as 33.33.
        DecimalFormat df = new DecimalFormat("#.##");
        holder.progressText.setText(df.format(percentDone).concat(" %"));
        holder.volumeText.setText(df.format(task.getVolume_of_works()).concat(" ").concat(task.getUnit()));
        holder.volumeDoneText.setText(df.format(task.getVolume_of_work_done()).concat(" ").concat(task.getUnit()));
        // The bar takes an int, so the same ratio is truncated: 12.5 becomes 12.
        holder.progressBar.setProgress((int) (task.getVolume_of_work_done()/task.getVolume_of_works()*100));
        holder.statusText.setText(task.getStatus());
        holder.status2Text.setText(task.getStatus());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.single_task, parent, false);
        return new TaskViewHolder(view);
    }

    /**
     * An inner class, so it can read the adapter's tasks, fragment and permission. One instance
     * listens for clicks on the cell and on all three buttons.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FoldingCell foldingCell;

        public TextView nameText, name2Text, remainingText, remaining2Text;
        public TextView statusText, status2Text;
        public ProgressBar progressBar;
        public TextView progressText;
        public TextView startDateText, finishedDateText, durationText, volumeText, volumeDoneText;
        public MaterialButton deleteButton, editButton, viewProjectButton;

        public TaskViewHolder(View itemView) {
            super(itemView);
            foldingCell = itemView.findViewById(R.id.folding_cell);

            nameText = itemView.findViewById(R.id.name);
            name2Text = itemView.findViewById(R.id.name2);

            remainingText = itemView.findViewById(R.id.remaining);
            remaining2Text = itemView.findViewById(R.id.remaining2);

            statusText = itemView.findViewById(R.id.status);
            status2Text = itemView.findViewById(R.id.status2);

            progressBar = itemView.findViewById(R.id.progressBar);
            progressText = itemView.findViewById(R.id.tv_progress);

            startDateText = itemView.findViewById(R.id.start_date);
            finishedDateText = itemView.findViewById(R.id.finished_date);
            durationText = itemView.findViewById(R.id.duration);
            volumeText = itemView.findViewById(R.id.vol_of_works);
            volumeDoneText = itemView.findViewById(R.id.vol_of_work_done);

            foldingCell.setOnClickListener(this);

            deleteButton = itemView.findViewById(R.id.delete);
            editButton = itemView.findViewById(R.id.edit);
            viewProjectButton = itemView.findViewById(R.id.view_project);

            deleteButton.setOnClickListener(this);
            editButton.setOnClickListener(this);
            viewProjectButton.setOnClickListener(this);

            // Edit and delete are set to GONE, taking no space, when the permission lacks update
            // or delete; the view-project button is left visible.
            if (permission.isUpdate()) editButton.setVisibility(View.VISIBLE);
            else editButton.setVisibility(View.GONE);

            if (permission.isDelete()) deleteButton.setVisibility(View.VISIBLE);
            else deleteButton.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            // Every click except on the cell itself increments the PrefsHelper counter before the
            // action runs.
            if(view !=foldingCell) PrefsHelper.getInstance(view.getContext()).incrementCounter();
            if (view == foldingCell) {
                // A tap on the cell body only folds or unfolds it.
                foldingCell.toggle(false);
            } else if (view == editButton) {
                // getAdapterPosition gives the row's current place in tasks, not the position it
                // was bound at, so the action gets the task under the tapped row.
                fragment.activity.editTask(tasks.get(getAdapterPosition()));
            } else if (view == deleteButton) {
                fragment.confirmDelete(tasks.get(getAdapterPosition()));
            } else if (view == viewProjectButton) {
                fragment.openDetail(tasks.get(getAdapterPosition()));
            }
        }
    }
}
