/*
 * Shows the task's total work done as a label and the list of its work entries. onCreate builds
 * the presenter and the adapter with the task's unit. onCreateView inflates the layout, sets the
 * label, attaches the adapter and has the presenter load the entries into it. openImage starts a
 * zoom activity for an entry's image path.
 */
package app.ui.workdone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.R;
import app.task.detail.BaseTaskFragment;

import com.dratalor.androidutils.ui.zoomImage.ZoomImageActivity;
import com.dratalor.tasker.models.WorkDone;

public class WorkDoneFragment extends BaseTaskFragment implements WorkDoneContract{

    public WorkDonePresenter presenter;
    public WorkDoneAdapter adapter;
    public TextView workDoneLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_work_done_table, container, false);
        RecyclerView rv=view.findViewById(R.id.rv_workdone);
        workDoneLabel=view.findViewById(R.id.work_done);
        // The label is the task's volume of work done, a space, then its unit.
        workDoneLabel.setText(String.valueOf(getTask().getVolume_of_work_done()).concat(" ").concat(getTask().getUnit()));
        // The adapter comes from onCreate, which must have run first. The list is loaded below
        // into this already attached adapter.
        rv.setAdapter(adapter);

        presenter.updateWorkDoneList(getWorkDoneList());

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new WorkDonePresenter(this);
        adapter=new WorkDoneAdapter(this,getTask().getUnit());
    }



    public void openImage(WorkDone workDone) {
        Intent intent=new Intent(getContext(), ZoomImageActivity.class);
        intent.putExtra("PATH", workDone.getImage());

        // A null options bundle starts the activity with default options.
        startActivity(intent,null);
    }


}
