/*
 * Loads work entries into WorkDoneFragment's adapter by emptying the list and notifying, then
 * appending each entry and notifying its insert. The contract must be a WorkDoneFragment, since it
 * is cast to reach the adapter.
 */
package app.ui.workdone;

import com.dratalor.tasker.models.WorkDone;

import java.util.List;

public class WorkDonePresenter {

    public WorkDoneContract fragment;

    public WorkDonePresenter(WorkDoneContract fragment) {

        this.fragment = fragment;

    }

    public void updateWorkDoneList(List<WorkDone> workDoneList) {
        WorkDoneAdapter adapter=((WorkDoneFragment) fragment).adapter;
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        for (WorkDone workDone : workDoneList) {
            adapter.items.add(workDone);
            adapter.notifyItemInserted(adapter.items.indexOf(workDone));
        }
    }

}
