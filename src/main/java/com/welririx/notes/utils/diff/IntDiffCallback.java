/*
 * DiffUtil item callback for Integer lists in which both identity and contents are plain value
 * equality.
 */
package com.welririx.notes.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

public final class IntDiffCallback extends DiffUtil.ItemCallback<Integer> {
    @Override
    public boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        // Unboxing happens at these calls, so a null Integer throws NullPointerException before
        // any comparison.
        return areIntItemsSame(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return areIntContentsSame(oldItem, newItem);
    }

    public boolean areIntItemsSame(int oldItem, int newItem) {
        return oldItem == newItem;
    }

    public boolean areIntContentsSame(int oldItem, int newItem) {
        return oldItem == newItem;
    }

}
