/*
 * The root FrameLayout itself serves as navHostContainer, and the fragment container is the only
 * view found by id. Construction maps a two-slot array, clears the root tag, tags the root with
 * this binding and calls invalidateAll. executeBindings then passes the container to
 * LayoutStyler.applyHostStyle.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;

/**
 * Binds the nav host layout. Only dirty bit 0x1 is ever set; it triggers the styling pass in executeBindings().
 */
@SuppressWarnings({"unchecked","deprecation"})
public class NavHostBindingImpl extends NavHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only nav_host is looked up by id, at slot 1; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host, 1);
    }
    // False until the first executeBindings() pass completes, so LayoutStyler sees false on the first styling
    // and true on any later one.
    private boolean hasPendingUpdate;

    // -1L makes hasPendingBindings true from the start.
    private long dirtyFlags = -1L;
    public NavHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout and the FragmentContainerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes navHostContainer, so unlike the CoordinatorLayout screens
        // there is no separate rootLayout field.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.navHostContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // Resets the mask to 0x1 under the lock and requests a rebind.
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
        // Copies and zeroes the mask under the lock, so an invalidateAll during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The first pass calls applyHostStyle(container, false, true); passes after a later
            // invalidateAll call (container, true, true).
            com.welririx.notes.ui2.LayoutStyler.applyHostStyle(this.navHostContainer, hasPendingUpdate, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            hasPendingUpdate = true;
        }
    }
}
