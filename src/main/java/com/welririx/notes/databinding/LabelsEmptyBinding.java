/*
 * Concrete binding for the labels layout with a CoordinatorLayout root. The public constructor
 * maps the view tree into a five-slot array, hands slots 1 to 4 to LabelsBinding and keeps slot 0
 * as the root. One dirty bit drives rebinding: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it and, when it was set, styles the
 * root and fixes the recycler view's size.
 */
package com.welririx.notes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.notes.R;

public class LabelsEmptyBinding extends LabelsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1, the root
        // and the recycler view, are not listed here and are the two views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.addFAB, 4);
    }
    // bit 0 is set while a rebind is pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    private boolean isEmptyShown;

    public LabelsEmptyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LabelsEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs in the bit, which is enough while bit 0 is the only flag.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The binding is built with a local field count of 0, so no observable fields are tracked and
     * there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the same lock means an invalidateAll arriving after this
            // point sets the bit again and causes a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Reads isEmptyShown before the block below sets it, so the first pass sends false for
            // the first three flags and every later pass sends true.
            com.welririx.notes.ui2.LayoutStyler.applyRootStyle(this.rootLayout, isEmptyShown, isEmptyShown, isEmptyShown, false, true, true, true, false);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.isEmptyShown = true;
            this.isEmptyShown = true;
            this.isEmptyShown = true;
        }
    }
}
