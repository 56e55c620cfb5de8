/*
 * Binds one supplier row and routes its clicks to the listener. The constructor finds the child
 * views, registers itself for clicks on the row and its three buttons, and shows or hides the edit
 * and delete buttons by permission. bind copies the name, contact and email. onClick compares the
 * clicked view by identity to choose the action.
 */
package app.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.PrefsHelper;
import app.resources2.R;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.baseAdapter.BaseHolder;
import com.dratalor.storeapp.models.Supplier;

public class SupplierViewHolder extends BaseHolder implements View.OnClickListener{
    public TextView nameView;
    public TextView contactView;
    public TextView emailView;
    public ImageView attachView;
    public ImageView editView;
    public ImageView deleteView;

    public SupplierViewHolder(@NonNull View itemView, SupplierListener listener, SharedProject.Permission permission) {
        super(itemView, listener);
        nameView = itemView.findViewById(R.id.name);
        contactView = itemView.findViewById(R.id.contact);
        emailView = itemView.findViewById(R.id.email);
        attachView = itemView.findViewById(R.id.attach);
        editView = itemView.findViewById(R.id.edit);
        deleteView = itemView.findViewById(R.id.delete);
        editView.setOnClickListener(this);
        attachView.setOnClickListener(this);
        deleteView.setOnClickListener(this);

        // The buttons are set up once per holder, so permission changes reach only rows whose
        // holders are created afterwards.
        if (permission.isUpdate()) {
            editView.setVisibility(View.VISIBLE);
        } else {
            editView.setVisibility(View.GONE);
        }
        if (permission.isDelete()) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }


        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object item) {
        Supplier supplier = (Supplier) item;
        nameView.setText(supplier.getName());
        contactView.setText(supplier.getContact());
        emailView.setText(supplier.getEmail());
    }

    @Override
    public void onClick(View v) {

        // Increments the counter on every click, before the action is chosen.
        PrefsHelper.getInstance(v.getContext()).incrementCounter();

        // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being removed or
        // rebound; the listener receives that value unchanged.
        if (v == itemView) {
            getListener().onItemClick(getAdapterPosition());
        } else if (v == editView) {
            getListener().onItemUpdate(getAdapterPosition());
        } else if (v == attachView) {
            // show the attached image of the clicked supplier
            SupplierFragment fragment = (SupplierFragment) getListener();
            fragment.storeActivity.showImage(fragment.adapter.getItem(getAdapterPosition()).getImage());
        } else if (v == deleteView) {
            getListener().onItemRemove(getAdapterPosition());
        }
    }
}
