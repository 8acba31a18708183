/*
 * Binds the search layout through data binding. mapBindings fills an 8-slot array: slots 4–7 come
 * from the id map, slot 0 is the root and slots 1–3 are the three RecyclerViews, whose tags the
 * constructor clears. One dirty bit drives a single pass in executeBindings that styles the root
 * and marks each list as fixed size. After that pass mPinned becomes true.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;
import com.welririx.notes.ui2.LayoutStyler;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class SearchBindingImpl extends SearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only four views are found by id here; the root and the three lists take the remaining slots
     * 0–3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.searchTextInput, 5);
        sViewsWithIds.put(R.id.labelTv, 6);
        sViewsWithIds.put(R.id.colorTv, 7);
    }

    private final CoordinatorLayout mRoot;
    private long mDirtyFlags;
    /**
     * False on the first pass and set to true at the end of executeBindings, so the style flags it
     * feeds differ between the first and any later pass.
     */
    private boolean mPinned;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow SearchBinding's parameter order: colorTv is slot 7, rv slot 1; a mismatched
        // view class fails here with ClassCastException.
        super(bindingComponent, root, 0
                ,(MaterialTextView) bindings[7]
                ,(MaterialTextView) bindings[6]
                ,(RecyclerView) bindings[3]
                ,(RecyclerView) bindings[2]
                ,(RecyclerView) bindings[1]
                ,(TextInputLayout) bindings[5]
                ,(MaterialToolbar) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        // The lists' tags are cleared only after super has stored them in the fields used here, so
        // the order of these steps matters.
        this.rvLabel.setTag(null);
        this.rvColor.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers so a half-finished update is never seen.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags atomically so a rebind requested during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            // The first three style flags are false on the first pass, because mPinned is only set
            // below.
            LayoutStyler.applyRootStyle(this.mRoot, this.mPinned, this.mPinned, this.mPinned, false, true, true, true, false);
            // setHasFixedSize(true) lets each list skip relayout of itself when adapter contents
            // change; it runs on every pass that sees bit 1.
            this.rvLabel.setHasFixedSize(true);
            this.rvColor.setHasFixedSize(true);
            this.rv.setHasFixedSize(true);
        }
        if ((dirtyFlags & 1L) != 0) {
            // Only changes mPinned for later passes; this pass has already read it.
            this.mPinned = true;
            this.mPinned = true;
            this.mPinned = true;
        }
    }
}
