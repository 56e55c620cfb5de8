/*
 * Keeps the projects shown in a RecyclerView and binds each one into a folding row. New items are
 * inserted at the top. Every button in a row, and the row itself, goes through one click handler
 * in the view holder. That handler reads the project at the holder's current adapter position and
 * passes it to the ProjectItemListener given to the constructor. Tapping the row itself only folds
 * or unfolds it. The presenter edits the public projects list directly, so each change must be
 * paired with the matching notify call.
 */
package app.projects.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.Project;
import com.dratalor.constructionmanager.R;
import com.google.android.material.button.MaterialButton;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.List;

import app.ads.PrefsHelper;
import app.ads.Utils;
import info.androidhive.fontawesome.FontDrawable;

public class ProjectAdapter extends RecyclerView.Adapter{

    /**
     * Backing list in display order, where an index equals an adapter position; direct edits from
     * outside (as deleteProject does) must be followed by the matching notify call or the
     * RecyclerView drifts out of step.
     */
    public List<Project> projects;
    public LayoutInflater inflater;
    /**
     * Kept for the view holder, which needs it to build icon drawables and resolve colours.
     */
    public Context context;
    public ProjectItemListener listener;
    public ProjectAdapter(Context context,ProjectItemListener listener){
        this.context = context;
        this.listener = listener;
        projects = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }
    /**
     * Inserts at index 0, so adding a server list in order reverses it: adding A, then B, then C
     * leaves rows C, B, A.
     */
    public void addProject(Project project){
        projects.add(0,project);
        notifyItemInserted(0);
    }
    /**
     * Matches on get_id() rather than object identity, so a separate Project instance returned by
     * the server still finds its row; returns -1 when no id matches.
     */
    public final int findPosition(Project project){
        for(Project p : projects){
            if (p.get_id().equals(project.get_id())){
                return projects.indexOf(p);
            }
        }
        return -1;
    }

    /**
     * notifyDataSetChanged rebinds every row; loadProjects calls this before refilling the list.
     */
    public void clear() {
        projects.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =inflater.inflate(R.layout.project_item,parent,false);
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder viewHolder = (ProjectViewHolder) holder;
       Project project = projects.get(position);
       viewHolder.name.setText(project.getName());
        viewHolder.nameTwo.setText(project.getName());
        viewHolder.createdDate.setText("Created on Date "
                + Utils.formatDate(project.getCreated_at()));
       viewHolder.createdDate2.setText("Created on Date "
               + Utils.formatDate(project.getCreated_at()));
       viewHolder.description.setText(project.getDescription());
       viewHolder.location.setText(project.getLocation());
       viewHolder.startDate.setText(Utils.formatDate(project.getStart_date()));
       viewHolder.completionDate.setText(Utils.formatDate(project.getCompletion_date()));
    }


    /**
     * Looks up the row's views and sets the icons once per holder, not once per bind, then
     * registers itself as the click listener for every button and the row.
     */
    public class ProjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public FoldingCell foldingCell;
        public TextView createdDate;
        public TextView createdDate2;
        public TextView location,description,startDate,completionDate,name,nameTwo;
        public ImageView deleteButton;
        public ImageView editButton;
        public ImageView shareButton;
        public ImageView userButton;

        public MaterialButton activityButton;
        public MaterialButton financeButton;
        public MaterialButton storeButton;
        public MaterialButton employeeButton;


        public ProjectViewHolder(View itemView){
            super(itemView);
            foldingCell = itemView.findViewById(R.id.folding_cell);
            activityButton = itemView.findViewById(R.id.activity);
            financeButton = itemView.findViewById(R.id.finance);
            storeButton = itemView.findViewById(R.id.store);
            employeeButton = itemView.findViewById(R.id.employee);
            name = itemView.findViewById(R.id.name);
            nameTwo = itemView.findViewById(R.id.name_two);
            TextView indicator = itemView.findViewById(R.id.indicator);
            TextView indicator2 = itemView.findViewById(R.id.indicator2);
            createdDate = itemView.findViewById(R.id.created_date);
            createdDate2 = itemView.findViewById(R.id.created_date2);
            location = itemView.findViewById(R.id.tv_location);
            description = itemView.findViewById(R.id.tv_description);
            startDate = itemView.findViewById(R.id.tv_start_date);
            completionDate = itemView.findViewById(R.id.tv_completion_date);
            editButton = itemView.findViewById(R.id.edit);
            shareButton = itemView.findViewById(R.id.share);
            userButton = itemView.findViewById(R.id.user);
            deleteButton = itemView.findViewById(R.id.delete);

            // Builds white font-icon drawables from glyph string resources; since this runs in the
            // constructor, recycled rows keep their icons without any work in onBindViewHolder.
            FontDrawable editIcon = new FontDrawable(context,R.string.fa_edit_solid,true,false);
            FontDrawable deleteIcon = new FontDrawable(context,R.string.fa_trash_solid,true,false);
            FontDrawable shareIcon = new FontDrawable(context,R.string.fa_share_solid,true,false);
            FontDrawable userIcon = new FontDrawable(context,R.string.fa_users_solid,true,false);
            editIcon.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            deleteIcon.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            shareIcon.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            userIcon.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            editButton.setImageDrawable(editIcon);
            shareButton.setImageDrawable(shareIcon);
            userButton.setImageDrawable(userIcon);
            deleteButton.setImageDrawable(deleteIcon);

            // All eight buttons and itemView share this onClick, which tells them apart by
            // reference.
            deleteButton.setOnClickListener(this);
            employeeButton.setOnClickListener(this);
            editButton.setOnClickListener(this);
            activityButton.setOnClickListener(this);
            financeButton.setOnClickListener(this);
            storeButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            userButton.setOnClickListener(this);
            itemView.setOnClickListener(this);


        }

        /**
         * The project is read at getAdapterPosition(), the row's position at click time, so it
         * stays correct after addProject has inserted rows above it since the last bind.
         */
        @Override
        public void onClick(View v) {
            // every click except the one that folds/unfolds the row is counted
            if(v!=itemView){
                PrefsHelper prefsHelper = PrefsHelper.getInstance(v.getContext());
                prefsHelper.incrementCounter();
            }
            if (v==deleteButton){
                listener.onDelete(projects.get(getAdapterPosition()));
            }
            else if (v==employeeButton){
                listener.onEmployees(projects.get(getAdapterPosition()));
            }
            else if (v==editButton){
                listener.onEdit(projects.get(getAdapterPosition()));
            }
            else if (v==activityButton){
                listener.onTasks(projects.get(getAdapterPosition()));
            }
            else if (v==financeButton){
                listener.onFinance(projects.get(getAdapterPosition()));
            }
            else if (v==storeButton){
                listener.onStore(projects.get(getAdapterPosition()));
            }
            else if (v==shareButton){
                // The share icon routes to onShareWithUser, which first lets the user pick
                // someone.
                listener.onShareWithUser(projects.get(getAdapterPosition()));
            }
            else if (v==userButton){
                // The users icon routes to onShare, which opens the shared-users screen.
                listener.onShare(projects.get(getAdapterPosition()));
            }
            else if (v==itemView){
                // A tap on the row body only flips the folding cell; it is neither counted nor
                // passed to the listener.
                foldingCell.toggle(false);
            }
        }
    }
}
