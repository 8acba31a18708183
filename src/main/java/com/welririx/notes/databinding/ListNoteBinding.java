/*
 * Concrete binding for the list-note layout with a CoordinatorLayout root. The public constructor
 * maps the tree into an eleven-slot array, passes slots 1 to 10 to ListBinding in its parameter
 * order and keeps slot 0 as the root. Rebinding uses one dirty bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports any nonzero flags, and executeBindings takes and
 * clears the flags under lock, then styles the root when bit 0 was set.
 */
package com.welririx.notes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.notes.R;

public class ListNoteBinding extends ListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids and fields differ here only for rv, which fills recyclerView.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.colorView, 2);
        sViewsWithIds.put(R.id.noteLayout, 3);
        sViewsWithIds.put(R.id.pinnedTv, 4);
        sViewsWithIds.put(R.id.dateCreated, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.addItemButton, 9);
        sViewsWithIds.put(R.id.labelGroup, 10);
    }
    // bit 0 is set while a rebind is pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    private boolean isDirty;

    public ListNoteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root at 0 plus the ten mapped ids at 1 to 10; each slot must
        // match the cast in the private constructor, or construction fails with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListBinding's parameter order, not slot order; for example, slot 9, the
        // add-item button, comes first and slot 1, the toolbar, comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared here, since every other view is reached through the id
        // map.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before invalidateAll runs, because the field starts at -1L with every bit
            // set.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // isDirty is read before the block below sets it, so the first pass sends false for
            // the first three flags and later passes send true.
            com.welririx.notes.ui2.LayoutStyler.applyRootStyle(this.rootLayout, isDirty, isDirty, isDirty, false, true, true, true, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.isDirty = true;
            this.isDirty = true;
            this.isDirty = true;
        }
    }
}
