/*
 * Shows each worker as an editable row where the user picks an attendance status with radio
 * buttons and types overtime hours. Edits flow straight back into the Worker objects in workers:
 * each holder's listeners, attached once in its constructor, find their worker by the holder's
 * current adapter position. onBindViewHolder fills the row from the worker, and because setting
 * the text and the radio choice fires those same listeners, the values written back match what was
 * read.
 */
package attendance.worker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.IdIds;

import com.dratalor.employeeman.models.Worker;
import com.dratalor.employeeman.ui.employee.workerAttendance.attendance.AttendanceActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WorkerAttendanceAdapter extends RecyclerView.Adapter {
    /**
     * Holders write status and overtime into these same Worker objects, so any code holding them
     * sees the edits with no copy step.
     */
    public List<Worker> workers;
    public LayoutInflater inflater;

    public WorkerAttendanceAdapter(@NonNull AttendanceActivity context) {
        workers = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return workers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkerViewHolder viewHolder = ((WorkerViewHolder) holder);
        Worker worker = workers.get(position);
        viewHolder.nameView.setText(worker.getName());
        viewHolder.contactView.setText(worker.getContact_no());
        viewHolder.designationView.setText(worker.getDesignation());
        // Picasso loads the photo off the main thread and sets it into photoView when it is ready;
        // with a null callback, load errors are not reported here.
        Picasso.with(viewHolder.itemView.getContext()).load(worker.getImage()).into(viewHolder.photoView, null);
        // A reused holder still shows the last worker's overtime, so the box takes this worker's;
        // its watcher writes the same value back.
        viewHolder.overTimeView.setText(worker.getOver_time() == 0 ? "" : String.valueOf(worker.getOver_time()));
        // check() fires the group's listener, so applyStatus writes the same status back into this
        // worker; a status outside 0 to 2 leaves the group as it was.
        switch (worker.getStatus()) {
            case 0:
                viewHolder.radioGroup.check(IdIds.present);
                break;
            case 1:
                viewHolder.radioGroup.check(IdIds.absent);
                break;
            case 2:
                viewHolder.radioGroup.check(IdIds.leave);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies layout params.
        View view = inflater.inflate(LayoutIds.worker_attendance_item, parent, false);
        return new WorkerViewHolder(view);
    }

    public class WorkerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, designationView, contactView;
        public EditText overTimeView;
        public ImageView photoView;
        public RadioGroup radioGroup;

        /**
         * Listeners are set once here rather than in onBindViewHolder, so the same watcher and
         * radio listener serve every worker this holder is later bound to.
         */
        public WorkerViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(IdIds.name);
            designationView = itemView.findViewById(IdIds.designation);
            contactView = itemView.findViewById(IdIds.contact);
            photoView = itemView.findViewById(IdIds.image);
            overTimeView = itemView.findViewById(IdIds.over_time);
            overTimeView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    double overTime = 0;
                    // Empty text stores 0, and so does text that is not a number yet, like "." or
                    // "-". Otherwise the text is parsed as a decimal, so "1.5" stores 1.5.
                    try {
                        if (s.length() > 0) overTime = Double.parseDouble(String.valueOf(s));
                    } catch (NumberFormatException ignored) {
                    }
                    // The position is read at each change, not captured, because the holder is
                    // reused for other rows.
                    workers.get(getAdapterPosition()).setOver_time(overTime);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            radioGroup = itemView.findViewById(IdIds.radio_group);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    applyStatus(checkedId);
                }
            });
        }

        /**
         * Maps the checked button to the codes onBindViewHolder reads back: present 0, absent 1,
         * leave 2. Any other id, such as -1 when the group is cleared, changes nothing.
         */
        public final void applyStatus(int checkedId) {
            if (checkedId == IdIds.present) {
                workers.get(getAdapterPosition()).setStatus(0);
            } else if (checkedId == IdIds.absent) {
                workers.get(getAdapterPosition()).setStatus(1);
            } else if (checkedId == IdIds.leave) {
                workers.get(getAdapterPosition()).setStatus(2);
            }
        }
    }
}
