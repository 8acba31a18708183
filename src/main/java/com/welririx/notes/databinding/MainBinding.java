/*
 * Concrete binding for the home screen layout with a CoordinatorLayout root, extending
 * HomeBinding. The public constructor maps the view tree into a thirteen-slot array, casts slots 1
 * to 12 to their widget types for the HomeBinding constructor and keeps slot 0 as the root. One
 * dirty bit drives rebinding: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it and, when it was set, styles the root and marks the recycler view as fixed size.
 */
package com.welririx.notes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.notes.R;

public class MainBinding extends HomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids to slots 2 to 12; slot 0, the root, and slot 1, the recycler view, are not
        // listed here, and these are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logoIv, 3);
        sViewsWithIds.put(R.id.loadingProgress, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.emptyAnimation, 6);
        sViewsWithIds.put(R.id.emptyIcon, 7);
        sViewsWithIds.put(R.id.sheet, 8);
        sViewsWithIds.put(R.id.closeFabButton, 9);
        sViewsWithIds.put(R.id.createNoteButton, 10);
        sViewsWithIds.put(R.id.createListButton, 11);
        sViewsWithIds.put(R.id.addFAB, 12);
    }
    // bit 0 is set while a rebind is pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    private boolean fabVisible;

    public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so the slot order here must match the HomeBinding
        // constructor's parameters; for example, slot 12, the add FAB, is passed first and slot 2,
        // the toolbar, last.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.welririx.notes.utils.view.widgets.EImageButtonRipple) bindings[9]
            , (com.welririx.notes.utils.view.widgets.EFrameLayoutCorner) bindings[11]
            , (com.welririx.notes.utils.view.widgets.EFrameLayoutCorner) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass of executeBindings.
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
            // Clearing inside the lock means an invalidateAll after this copy sets bit 0 again and
            // triggers another pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // fabVisible is read before the block below sets it, so the first pass sends false for
            // the first three flags and later passes send true.
            com.welririx.notes.ui2.LayoutStyler.applyRootStyle(this.rootLayout, fabVisible, fabVisible, fabVisible, false, true, true, true, false);
            this.rv.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.fabVisible = true;
            this.fabVisible = true;
            this.fabVisible = true;
        }
    }
}
