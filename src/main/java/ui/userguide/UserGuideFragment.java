package ui.userguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.project.ProjectActions;

import com.dratalor.constructionmanager.R;

/**
 * Shows the user guide page in a WebView and sets the host title. The host comes from getActivity() cast to
 * ProjectActions.
 */
public class UserGuideFragment extends Fragment {

  public ProjectActions host;
  public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_guide, container, false);
        webView = v.findViewById(R.id.web_view);
        // JavaScript is switched on before loadUrl, so it applies to the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://guide.example/tutorial/");
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.setTitle("User Guide");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless getActivity() returns a ProjectActions. onResume needs host
        // already set here.
        host = (ProjectActions) getActivity();
    }
}
