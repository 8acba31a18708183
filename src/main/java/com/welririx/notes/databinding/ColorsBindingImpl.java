/*
 * Binds the colors layout, which has no variables. The public constructor maps the view tree into
 * a five-slot array, and the private constructor passes the slots to ColorsBinding. invalidateAll
 * sets dirty bit 0x1, so executeBindings styles the root CoordinatorLayout through LayoutStyler
 * and marks rv as fixed size. dirtyFlags is read and written only under this object's lock, and
 * hasPendingUpdate records whether a styling pass has already run.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ColorsBindingImpl extends ColorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // backButton, colorView and emptyText get slots 2 to 4. Slot 0 (the root) and slot 1 (rv)
        // are filled by the mapping without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.colorView, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // False on the first executeBindings pass and true afterwards; it is fed as the first three
    // flags of applyRootStyle.
    private boolean hasPendingUpdate;

    // -1L marks every bit dirty from construction, until invalidateAll narrows it to 0x1.
    private long dirtyFlags = -1L;
    public ColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, rv, and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, so rv at index 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and rv once they are mapped. The root is then tagged with
        // this binding, and the first rebind is requested.
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // Narrows the dirty mask to bit 0x1 under the lock and asks ViewDataBinding to schedule
    // executeBindings.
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
        long dirtyFlags = 0;
        // Swapping the mask to zero inside the lock means a concurrent invalidateAll leaves bit
        // 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, an invalidateAll after the first pass calls applyRootStyle with true, true,
        // true as the first three flags instead of false, false, false.
        if ((dirtyFlags & 0x1L) != 0) {
            com.welririx.notes.ui2.LayoutStyler.applyRootStyle(this.rootLayout, hasPendingUpdate, hasPendingUpdate, hasPendingUpdate, false, true, true, true, false);
            this.rv.setHasFixedSize(true);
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
