/*
 * Binds a list of SharedProject items to folding cards in a RecyclerView. Each card shows the
 * project's name, creation date, description, location and start and completion dates, plus up to
 * four section buttons. A button is visible only when that section's read flag is set. The
 * presenter replaces the whole list and then calls notifyDataSetChanged. A click on a visible
 * button looks up the project at the holder's position and calls the matching open method on the
 * listener, cast to DradeVelFragment. A tap anywhere else on the card toggles its fold.
 */
package app.dradevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.constructionmanager.R;
import com.google.android.material.button.MaterialButton;
import com.ramotion.foldingcell.FoldingCell;

import app.ads.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has a single view type; every row is inflated from the shared project item layout.
 */
public class SharedProjectAdapter  extends RecyclerView.Adapter<SharedProjectAdapter.ProjectViewHolder> {

    /**
     * Starts as an empty list; the presenter assigns the response body here directly, so the
     * adapter does not own a private copy.
     */
    public List<SharedProject> projects;

    public LayoutInflater inflater;
    public SharedProjectListener listener;

    public SharedProjectAdapter(Context context, SharedProjectListener listener) {
        this.listener = listener;
        projects = new ArrayList<>();
        // The inflater is built once from the construction context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so the RecyclerView only sees a new size after
        // notifyDataSetChanged.
        return projects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {
        // The position indexes straight into projects, so row order is the order the server
        // returned.
        holder.bind(projects.get(position));
    }

    @NonNull
    @Override
    public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds each row to its own layout.
        View itemView = inflater.inflate(R.layout.shared_project_item, parent, false);
        return new ProjectViewHolder(itemView);
    }

    /**
     * The holder is the click listener for its own buttons and its whole row; onClick tells the
     * source apart by view identity.
     */
    public class ProjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameText;
        public TextView nameTextTwo;
        public TextView createdDateText;
        public TextView createdDateTextTwo;
        public TextView locationText;
        public TextView descriptionText;
        public TextView startDateText;
        public TextView completionDateText;
        public MaterialButton activityButton;
        public MaterialButton financeButton;
        public MaterialButton storeButton;
        public MaterialButton employeeButton;
        public FoldingCell foldingCell;

        public ProjectViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder here, so bind only sets values and does no
            // lookups when rows are recycled.
            foldingCell = itemView.findViewById(R.id.folding_cell);

            activityButton = itemView.findViewById(R.id.activity);
            financeButton = itemView.findViewById(R.id.finance);
            storeButton = itemView.findViewById(R.id.store);
            employeeButton = itemView.findViewById(R.id.employee);

            nameText = itemView.findViewById(R.id.name);
            nameTextTwo = itemView.findViewById(R.id.name_two);
            TextView totalTasks = itemView.findViewById(R.id.indicator);
            TextView completedTasks = itemView.findViewById(R.id.indicator2);
            createdDateText = itemView.findViewById(R.id.created_date);
            createdDateTextTwo = itemView.findViewById(R.id.created_date2);
            locationText = itemView.findViewById(R.id.tv_location);
            descriptionText = itemView.findViewById(R.id.tv_description);
            startDateText = itemView.findViewById(R.id.tv_start_date);
            completionDateText = itemView.findViewById(R.id.tv_completion_date);

            // The same listener goes on four buttons and the row itself; a click on a button does
            // not also reach the row's listener.
            employeeButton.setOnClickListener(this);
            activityButton.setOnClickListener(this);
            financeButton.setOnClickListener(this);
            storeButton.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        /**
         * If the wrapped project is null, nothing is set, so a recycled holder still shows what an
         * earlier bind put there.
         */
        public void bind(SharedProject sharedProject) {
            Project project = sharedProject.getProject();
            if (project != null) {
                nameText.setText(project.getName());
                nameTextTwo.setText(project.getName());

                // The same name and created date go into both text views, so whichever face of the
                // folding cell is showing displays them.
                createdDateText.setText("Created on Date " + Utils.formatDate(project.getCreated_at()));
                createdDateTextTwo.setText("Created on Date " + Utils.formatDate(project.getCreated_at()));

                descriptionText.setText(project.getDescription());
                locationText.setText(project.getLocation());

                startDateText.setText(Utils.formatDate(project.getStart_date()));
                completionDateText.setText(Utils.formatDate(project.getCompletion_date()));
                // Both branches set visibility because holders are recycled; without the GONE
                // branch, a button shown for one project would stay visible for the next. GONE
                // also frees the button's space.
                if (sharedProject.getActivity().isRead()) {
                    activityButton.setVisibility(View.VISIBLE);
                } else {
                    activityButton.setVisibility(View.GONE);
                }

                if (sharedProject.getFinance().isRead()) {
                    financeButton.setVisibility(View.VISIBLE);
                } else {
                    financeButton.setVisibility(View.GONE);
                }

                if (sharedProject.getStore().isRead()) {
                    storeButton.setVisibility(View.VISIBLE);
                } else {
                    storeButton.setVisibility(View.GONE);
                }

                if (sharedProject.getEmployee().isRead()) {
                    employeeButton.setVisibility(View.VISIBLE);
                } else {
                    employeeButton.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // The listener must be a DradeVelFragment; the project is looked up by the
            // holder's current position at click time.
            if (view == employeeButton) {
                ((DradeVelFragment) listener).openEmployeeActivity(projects.get(getAdapterPosition()));
            } else if (view == activityButton) {
                ((DradeVelFragment) listener).openTaskActivity(projects.get(getAdapterPosition()));
            } else if (view == financeButton) {
                ((DradeVelFragment) listener).openFinanceActivity(projects.get(getAdapterPosition()));
            } else if (view == storeButton) {
                ((DradeVelFragment) listener).openStoreActivity(projects.get(getAdapterPosition()));
            } else if (view == itemView) {
                // Reached only when the click is on the row but not on one of the four buttons.
                foldingCell.toggle(false);
            }
        }
    }
}
