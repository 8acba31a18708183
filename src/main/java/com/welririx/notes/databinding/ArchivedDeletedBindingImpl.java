/*
 * Binds the archived/deleted screen, which has no layout variables. The public constructor maps
 * the inflated tree into a seven-slot array, and the private one hands those slots to the parent's
 * fields. invalidateAll sets dirty bit 0x1, so the next executeBindings pass styles the root
 * through LayoutStyler and marks the list as fixed size. The state shared between calls is
 * dirtyFlags, read and written under this object's lock, and hasPendingUpdate.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ArchivedDeletedBindingImpl extends ArchivedDeletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views found by resource id to their slots in the bindings array. Slot 0 (the root)
        // and slot 1 (the list) have no entry here; the constructor clears their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loadingProgress, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.emptyAnimation, 5);
        sViewsWithIds.put(R.id.emptyIcon, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // Passed as the first three flags of LayoutStyler.applyRootStyle. It is false during the first
    // styling pass and set true once executeBindings has seen the dirty bit, so every later pass
    // passes true.
    private boolean hasPendingUpdate;

    // Starts with every bit set, so hasPendingBindings reports true even before the constructor
    // calls invalidateAll.
    private long dirtyFlags = -1L;
    public ArchivedDeletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root, the list, and the five id-mapped views in
        // slots 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    // Slots are passed in the parent's parameter order, not slot order. For example,
    // emptyAnimation comes from slot 5 and recyclerView from slot 1.
    private ArchivedDeletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and the list once they are mapped. setRootTag then ties the
        // root view to this binding, and invalidateAll schedules the first styling pass.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // Narrows the mask to bit 0x1 under the lock, then requestRebind schedules executeBindings.
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Copies and clears the mask inside the lock, so an invalidateAll arriving during this
        // pass sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // On the first pass hasPendingUpdate is still false, so applyRootStyle receives false,
        // false, false, false, true, true, true, false. After a later invalidateAll, the first
        // three become true.
        if ((dirtyFlags & 0x1L) != 0) {
            com.welririx.notes.ui2.LayoutStyler.applyRootStyle(this.rootLayout, hasPendingUpdate, hasPendingUpdate, hasPendingUpdate, false, true, true, true, false);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            hasPendingUpdate = true;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            hasPendingUpdate = true;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            hasPendingUpdate = true;
        }
    }
}
