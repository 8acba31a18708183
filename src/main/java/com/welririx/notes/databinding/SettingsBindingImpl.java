/*
 * Binds the main settings layout. mapBindings fills nine slots, and the private constructor hands
 * them to SettingsBinding in its alphabetical parameter order. invalidateAll sets dirty bit 0x1,
 * so executeBindings styles the root CoordinatorLayout through LayoutStyler. No variables are
 * bound, and dirtyFlags is guarded by this object's lock.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;

@SuppressWarnings({"unchecked","deprecation"})
public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow screen order: toolbar 1, appearance 2, configuration 3, backup 4, restore
        // 5, privacy policy 6, more apps 7, contact 8. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.appearanceButton, 2);
        sViewsWithIds.put(R.id.configurationButton, 3);
        sViewsWithIds.put(R.id.backupButton, 4);
        sViewsWithIds.put(R.id.restoreButton, 5);
        sViewsWithIds.put(R.id.privacyPolicyButton, 6);
        sViewsWithIds.put(R.id.moreAppsButton, 7);
        sViewsWithIds.put(R.id.contactUsButton, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // First three applyRootStyle flags; false until one pass has run.
    private boolean hasPendingUpdate;

    // Fully dirty before invalidateAll runs.
    private long dirtyFlags = -1L;
    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into parameter order: appearance 2, backup 4, configuration 3,
        // contact 8, more apps 7, privacy 6, restore 5, toolbar 1.
        super(bindingComponent, root, 0
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[2]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[4]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[3]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[8]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[7]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[6]
            , (com.welririx.notes.utils.view.widgets.ELinearLayoutRipple) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root tag, tags the root with this binding, then requests the first pass.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // Sets only bit 0x1 under the lock, then schedules a rebind.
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
        // The mask is taken and cleared in one locked step, so a concurrent invalidateAll is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The first pass after construction calls applyRootStyle(rootLayout, false, false, false,
        // false, true, true, true, false). A later invalidateAll makes the first three flags true.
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
