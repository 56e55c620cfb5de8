/*
 * Shows work-done entries in a RecyclerView. Each row gives the amount with the unit, plus the
 * formatted date split into a day and a month-year. WorkDonePresenter fills the public items list
 * and sends the change notifications, while the adapter only reads it. Each row's button opens the
 * entry's image through the owning WorkDoneFragment, or shows a short toast when the entry has no
 * image.
 */
package app.ui.workdone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.Utils;
import app.resources3.R;

import com.dratalor.tasker.models.WorkDone;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class WorkDoneAdapter extends RecyclerView.Adapter<WorkDoneAdapter.WorkDoneViewHolder> {
    public String unit;

    /**
     * The inflater comes from the fragment's context, so the fragment must be attached when the
     * adapter is built.
     */
    public WorkDoneAdapter(WorkDoneFragment fragment,String unit) {
        this.fragment = fragment;
        this.inflater=LayoutInflater.from(fragment.getContext());
        this.unit=unit;
    }

    public WorkDoneFragment fragment;
    public List<WorkDone> items=new ArrayList<>();
    public LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(WorkDoneViewHolder holder, int position) {
        WorkDone workDone=items.get(position);
        holder.workDoneText.setText(workDone.getAmount()+" "+unit);

        String date=Utils.formatDate(workDone.getDate());
        // The date string is split on hyphens: the first piece is the day and the next two form
        // the month-year label. So formatDate's output must have at least three hyphen-separated
        // parts.
        String day=date.split("-")[0];
        String monthYear=date.split("-")[1]+"-"+date.split("-")[2];

        holder.dayText.setText(day);
        holder.monthYearText.setText(monthYear);
    }

    @Override
    public WorkDoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.single_work_done,parent,false);
        return new WorkDoneViewHolder(view);
    }

    public class WorkDoneViewHolder extends RecyclerView.ViewHolder {

        public TextView workDoneText;
        public TextView dayText;
        public TextView monthYearText;
        public FloatingActionButton imageButton;

        public WorkDoneViewHolder(View itemView) {
            super(itemView);
            workDoneText=itemView.findViewById(R.id.work_done);
            dayText=itemView.findViewById(R.id.day);
            monthYearText=itemView.findViewById(R.id.month_year);
            imageButton=itemView.findViewById(R.id.image);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the click acts on the entry
                    // currently bound to this row.
                    if(items.get(getAdapterPosition()).getImage()!=null){
                        fragment.openImage(items.get(getAdapterPosition()));
                    }else {
                        Toast.makeText(fragment.getContext(), "No Attachment Found !!!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
