/*
 * Gives every RecyclerView item half the spacing on each side and full spacing below, plus full
 * spacing on top for positions below spanCount.
 */
package com.welririx.notes.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public SpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // Halving on both sides puts one full gap between neighbours: spacing 16 gives 8 + 8 = 16,
        // while an odd 15 gives 7 + 7 = 14 through integer division.
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;

        // Only the first row gets spacing on top
        if (position < spanCount) {
            outRect.top = spacing;
        }

        outRect.bottom = spacing;
    }
}
