/*
 * Callback that receives the adapter position of a clicked row.
 */
package app.adapter;

public interface OnItemClickListener<T> {
    void onItemClick(int position);
}
