/*
 * RecyclerView adapter listing users for SearchUserActivity, with a filter that narrows the list
 * by email prefix. displayedUsers feeds the rows; allUsers is the unfiltered source, captured from
 * displayedUsers the first time a filter is requested. A tapped row passes its user back to
 * activity.onUserSelected.
 */
package app.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.dratalor.androidutils.models.User;
import com.dratalor.androidutils.ui.searchUser.SearchUserActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.common.R;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable{


    public SearchUserActivity activity;
    public LayoutInflater inflater;
    public List<User> displayedUsers,allUsers;

    public UserAdapter(SearchUserActivity userActivity) {

        this.activity = userActivity;
        displayedUsers = new ArrayList<>();
        inflater = LayoutInflater.from(userActivity);
    }

    @Override
    public Filter getFilter() {

        // allUsers is captured only once, as the same list object displayedUsers held then; a list
        // assigned to displayedUsers later is not picked up by filtering.
        if (allUsers == null) {
            allUsers = displayedUsers;
        }

        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String key = constraint.toString();
                List<User> filteredUsers = new ArrayList<>();

                if (key.isEmpty()) {
                    // An empty key returns the full source list itself, so all users show again.
                    filteredUsers = allUsers;
                }else {

                    for (User user:allUsers){

                        String email = user.getEmail();

                        // Case-insensitive prefix match: key "jo" keeps an email starting "John"
                        // but not one starting "ajo".
                        if (email.toLowerCase().startsWith(key.toLowerCase()) ) {

                            filteredUsers.add(user);

                        }
                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredUsers;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {

                // Swaps in the filtered list and redraws every row.
                displayedUsers = (List<User>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return displayedUsers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates UserViewHolder.
        UserViewHolder viewHolder = (UserViewHolder)holder;
        User user = displayedUsers.get(position);

        viewHolder.bind(user);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = inflater.inflate(R.layout.single_user,parent,false);

        return new UserViewHolder(view);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameText,contactText;
        public ImageView avatar;


        public UserViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.name);
            contactText = itemView.findViewById(R.id.contact);

            itemView.setOnClickListener(this);
        }


        public void bind(User user) {

            // With no image URL, the avatar view is left as it is.
            if (user.getImage() != null && !user.getImage().equals("")) {

                String url = user.getImage();
                
                // Picasso loads the URL off the main thread and sets the bitmap into avatar; the
                // null argument means no completion callback.
                Picasso
                        .with(activity)
                        .load(url)
                        .into(avatar,null);
            }

            nameText.setText(user.getName());
            contactText.setText(user.getContact());

        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition() maps the clicked row to its current index in displayedUsers.
            User user = displayedUsers.get(getAdapterPosition());

            activity.onUserSelected(user);
        }
    }
}
