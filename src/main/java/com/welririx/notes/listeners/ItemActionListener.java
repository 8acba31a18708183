package com.welririx.notes.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * There are no default bodies, so every implementer must define all four methods.
 */
public interface ItemActionListener {
    void onItemCheckedChange(int position, boolean toggleOn);

    void onItemSelected(RecyclerView.e0 viewHolder);

    void onItemRemoved(int position);

    void onItemAction(int position, String item);
}
