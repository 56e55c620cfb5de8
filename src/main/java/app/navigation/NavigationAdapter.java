/*
 * Shows the navigation drawer's rows as a RecyclerView list and sends taps to a
 * NavigationListener. The constructor reads two string arrays from resources: icon strings shown
 * in a FontTextView, and labels. The row count comes from the icon array. Each row's holder
 * registers itself as the row's click listener and maps its adapter position to one of the
 * listener's seven onNavItem methods.
 */
package app.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.main.nav.NavigationDrawer;

import info.androidhive.fontawesome.FontTextView;

@SuppressWarnings("SpellCheckingInspection")
public class NavigationAdapter extends RecyclerView.Adapter {
    /**
     * These arrays are read by the same position, so textNames needs at least as many entries as
     * iconNames for every row to bind.
     */
    public String[] iconNames,textNames;
    public NavigationListener listener;
    public LayoutInflater inflater;
    /**
     * The NavigationDrawer is both the click listener and the source of the Context used for the
     * inflater and the resource lookups.
     */
    public NavigationAdapter(NavigationDrawer listener){
        Context context = listener.getContext();
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        iconNames = context.getResources().getStringArray(R.array.nav_icons);
        textNames = context.getResources().getStringArray(R.array.nav_texts);
    }
    @Override
    public int getItemCount() {
        return iconNames.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        String iconString =iconNames[position];
        String textString =textNames[position];

        viewHolder.titleView.setText(textString);
        viewHolder.iconView.setText(iconString);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.nav_item,parent,false);
        return new NavigationViewHolder(view);
    }

    public class NavigationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public FontTextView iconView;
        public AppCompatTextView titleView;
        public NavigationViewHolder(View itemView){
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Position 0 calls onNavItem0, and so on up to 6. Any other position, such as
            // RecyclerView.NO_POSITION, calls nothing.
            switch (getAdapterPosition()){
                case 0:
                    listener.onNavItem0();
                    break;
                case 1:
                    listener.onNavItem1();
                    break;
                case 2:
                    listener.onNavItem2();
                    break;
                case 3:
                    listener.onNavItem3();
                    break;
                case 4:
                    listener.onNavItem4();
                    break;
                case 5:
                    listener.onNavItem5();
                    break;
                case 6:
                    listener.onNavItem6();
                    break;
            }
        }
    }
}
