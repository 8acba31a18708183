/*
 * Binds the note screen layout through data binding. mapBindings fills a 13-slot view array: slot
 * 0 is the CoordinatorLayout root, and slots 1–12 are the typed views the constructor hands to
 * NoteBinding. A single dirty bit drives one styling pass. invalidateAll sets the bit and requests
 * a rebind; executeBindings later takes and clears the flags under the lock, styles the root
 * through LayoutStyler if the bit was set, and then sets mPinned. No variables or observable
 * fields are bound.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;
import com.welririx.notes.ui2.LayoutStyler;
import com.welririx.notes.utils.view.CanvasView;
import com.welririx.notes.utils.view.NoteET;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class NoteBindingImpl extends NoteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is
     * why mapBindings is asked for 13 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.colorView, 2);
        sViewsWithIds.put(R.id.noteLayout, 3);
        sViewsWithIds.put(R.id.pinnedTv, 4);
        sViewsWithIds.put(R.id.dateCreated, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.canvasView, 8);
        sViewsWithIds.put(R.id.canvasLayer, 9);
        sViewsWithIds.put(R.id.editCanvasButton, 10);
        sViewsWithIds.put(R.id.deleteCanvasButton, 11);
        sViewsWithIds.put(R.id.labelGroup, 12);
    }

    private final CoordinatorLayout mRoot;
    /**
     * Bit 1 means the root style still has to be applied; zero means no binding work is pending.
     */
    private long mDirtyFlags;
    /**
     * Starts false, so the first styling pass passes false for the first three style flags;
     * executeBindings sets it to true afterwards, so any later pass after invalidateAll passes
     * true.
     */
    private boolean mPinned;

    public NoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of NoteBinding's constructor, not the slot numbers
        // (body is slot 7, toolbar slot 1); a slot whose view class differs from the cast fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
                ,(NoteET) bindings[7]
                ,(View) bindings[9]
                ,(CanvasView) bindings[8]
                ,(ImageView) bindings[2]
                ,(MaterialTextView) bindings[5]
                ,(ImageView) bindings[11]
                ,(ImageView) bindings[10]
                ,(ChipGroup) bindings[12]
                ,(ConstraintLayout) bindings[3]
                ,(MaterialTextView) bindings[4]
                ,(TextInputEditText) bindings[6]
                ,(MaterialToolbar) bindings[1]
        );
        // Replaced almost at once by invalidateAll below, which sets the flags to exactly 1.
        this.mDirtyFlags = -1L;
        this.mRoot = (CoordinatorLayout) bindings[0];
        // Clears the root view's own tag before setRootTag associates this binding with the root
        // passed in.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which performs the initial styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this so a concurrent executeBindings cannot clear the flags between this write
        // and its own read.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing, so callers see any variable as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so that a rebind requested while the work below runs
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            // The first three flags read mPinned before the block below sets it, so they are false
            // on the first pass.
            LayoutStyler.applyRootStyle(this.mRoot, this.mPinned, this.mPinned, this.mPinned, false, true, true, true, false);
        }
        if ((dirtyFlags & 1L) != 0) {
            this.mPinned = true;
            this.mPinned = true;
            this.mPinned = true;
        }
    }
}
