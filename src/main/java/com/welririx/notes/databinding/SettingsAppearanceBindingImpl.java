/*
 * Binds the appearance settings layout. The public constructor maps the tree into ten slots, and
 * the private one reorders those slots into SettingsAppearanceBinding's parameter order.
 * invalidateAll sets dirty bit 0x1, so executeBindings styles the root CoordinatorLayout through
 * LayoutStyler. With no variables or observed fields, that styling pass is the only work, and it
 * runs again only after another invalidateAll.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;

@SuppressWarnings({"unchecked","deprecation"})
public class SettingsAppearanceBindingImpl extends SettingsAppearanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow screen order: toolbar 1, then each row followed by its value text (theme
        // 2-3, view 4-5, card 6-7, corner 8-9). Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.themeTv, 2);
        sViewsWithIds.put(R.id.themeValueTv, 3);
        sViewsWithIds.put(R.id.viewTv, 4);
        sViewsWithIds.put(R.id.viewValueTv, 5);
        sViewsWithIds.put(R.id.cardTv, 6);
        sViewsWithIds.put(R.id.cardValueTv, 7);
        sViewsWithIds.put(R.id.cornerTv, 8);
        sViewsWithIds.put(R.id.cornerValueTv, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // Feeds the first three flags of applyRootStyle; false on the first pass and true after it.
    private boolean hasPendingUpdate;

    // Every bit is dirty from the start.
    private long dirtyFlags = -1L;
    public SettingsAppearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsAppearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order; for example, cardRow takes slot 6 and toolbar takes
        // slot 1. Swapping two slots of the same type would bind the wrong view without any cast
        // error.
        super(bindingComponent, root, 0
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared here. The root then gets this binding's tag, and the
        // first pass is requested.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // Sets the mask to 0x1 under the lock and schedules executeBindings.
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
        // Copies and clears the mask under the lock, so an invalidateAll racing this pass sets bit
        // 0x1 again rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // There is no RecyclerView here, so only applyRootStyle runs. On the first pass its
        // arguments are false, false, false, false, true, true, true, false.
        if ((dirtyFlags & 0x1L) != 0) {
            com.welririx.notes.ui2.LayoutStyler.applyRootStyle(this.rootLayout, hasPendingUpdate, hasPendingUpdate, hasPendingUpdate, false, true, true, true, false);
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
