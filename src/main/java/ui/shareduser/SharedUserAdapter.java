/*
 * Binds a list of SharedProject entries to RecyclerView rows, each inflated from
 * single_shared_user and filled with the shared user's image, name and contact. items starts empty
 * and nothing here fills it, so any code that changes the public list must also notify the
 * adapter. Each holder exposes its foreground layout, which SwipeCallback moves and draws during a
 * swipe.
 */
package ui.shareduser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.constructionmanager.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SharedUserAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SharedProject> items;
    public LayoutInflater inflater;

    public SharedUserAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SharedProject sharedProject = items.get(position);
        // This cast holds because onCreateViewHolder only ever creates SharedUserViewHolder
        // instances.
        SharedUserViewHolder viewHolder = (SharedUserViewHolder) holder;
        viewHolder.bind(sharedProject);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself, and parent is
        // still passed so the row's layout parameters are resolved.
        View view = inflater.inflate(R.layout.single_shared_user, parent, false);
        return new SharedUserViewHolder(view);
    }


    public class SharedUserViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView image;
        public TextView name, contact;
        public RelativeLayout foreground;

        public SharedUserViewHolder(View itemView) {
            super(itemView);
            RelativeLayout background = itemView.findViewById(R.id.view_background);
            foreground = itemView.findViewById(R.id.view_foreground);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            contact = itemView.findViewById(R.id.contact);
        }

        public void bind(SharedProject project) {
            // Picasso loads the image only when the user's image string is non-null and non-empty.
            // Otherwise the image view is left as it is.
            if (project.getUser().getImage() != null && !project.getUser().getImage().equals("") && !project.getUser().getImage().isEmpty()) {
                // Passing null as the callback means the success or failure of the load is not
                // reported.
                Picasso.with(context).load(project.getUser().getImage()).into(image, null);
            }
            name.setText(project.getUser().getName());
            contact.setText(project.getUser().getContact());
        }

    }

}
