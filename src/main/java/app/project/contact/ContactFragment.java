/*
 * Shows a contact screen with two image buttons that open external pages. onCreate takes the host
 * activity as ProjectActions, onCreateView wires both buttons to this fragment as their click
 * handler, and onResume sets the host title each time the screen returns to the front. Clicks are
 * matched by view identity against the stored button fields.
 */
package app.project.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.project.ProjectActions;

import com.dratalor.constructionmanager.R;

public class ContactFragment extends Fragment implements View.OnClickListener {
    public ProjectActions listener;
    public ImageButton googlePlayButton, facebookButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        googlePlayButton = view.findViewById(R.id.google_play);
        facebookButton = view.findViewById(R.id.facebook_page);
        googlePlayButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the title is restored after returning from another screen or
        // tab.
        listener.setTitle("Construction Manager Contact");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless getActivity() returns a ProjectActions.
        listener = ((ProjectActions) getActivity());
    }

    @Override
    public void onClick(View v) {
        // Compares references rather than ids, so only the buttons captured in onCreateView match.
        if (v == googlePlayButton){
            Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW);
            googlePlayIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dratalor.constructionmanager"));
            // Restricting the intent to the store app's package means startActivity throws
            // ActivityNotFoundException if that app is absent.
            googlePlayIntent.setPackage("com.android.vending");
            startActivity(googlePlayIntent, null);
        } else if (v == facebookButton){
            Intent facebookPageIntent = new Intent(Intent.ACTION_VIEW);
            // No package is set, so the system picks any app that handles web links.
            facebookPageIntent.setData(Uri.parse("https://www.facebook.com/example.page"));
            startActivity(facebookPageIntent, null);
        }
    }
}
