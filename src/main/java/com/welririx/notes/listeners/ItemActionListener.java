/*
 * Gathers four item callbacks for one handler; three take an adapter position, and onStartDrag
 * takes the view holder itself.
 */
package com.welririx.notes.listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemActionListener {
    void onCheckChanged(int position, boolean toggleOn);

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    void onEnter(int position);

    void onBodyChanged(int position, String item);
}
