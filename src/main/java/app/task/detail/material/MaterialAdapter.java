/*
 * RecyclerView adapter with one row per material, showing its name and its quantity with unit. The
 * list starts empty. MaterialPresenterImpl replaces it from outside and then calls
 * notifyDataSetChanged.
 */
package app.task.detail.material;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.taskapp.R;

import com.dratalor.tasker.models.Material;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 until the first successful load.
     */
    public List<Material> materials = new ArrayList<>();

    public MaterialAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MaterialViewHolder instances.
        MaterialViewHolder viewHolder = (MaterialViewHolder) holder;
        Material material = materials.get(position);

        viewHolder.nameText.setText(material.get_id().getName());
        // Quantity and unit are joined with a single space. A null get_id() would throw here and
        // in the line above.
        viewHolder.quantityText.setText(material.getQuantity() + " " + material.get_id().getUnit());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_material, parent, false);
        return new MaterialViewHolder(v);
    }

    /**
     * Looks up both text views once per inflated row, so binding only sets text.
     */
    public class MaterialViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, quantityText;

        public MaterialViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name);
            quantityText = itemView.findViewById(R.id.quantity);
        }
    }
}
