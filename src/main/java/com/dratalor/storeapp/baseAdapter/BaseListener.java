/*
 * Row events are identified by adapter position; T is not used by these methods.
 */
package com.dratalor.storeapp.baseAdapter;

public interface BaseListener<T> {
    void onItemClick(int position);

    void onItemRemove(int position);

    void onItemUpdate(int position);
}
