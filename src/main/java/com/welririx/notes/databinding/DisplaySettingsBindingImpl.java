/*
 * Binds a settings layout with a CoordinatorLayout root to the view fields of
 * SettingsConfigurationBinding and styles that root. The constructor maps the tree into a ten-slot
 * array, passes the slots to the superclass, tags the root and marks the binding dirty.
 * executeBindings then takes the dirty bit under the instance lock and calls
 * LayoutStyler.applyRootStyle on the root. No variables or observed fields feed it, so dirtyFlags
 * is raised only by its initial value and by invalidateAll.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;
import com.welririx.notes.ui2.LayoutStyler;
import com.welririx.notes.utils.view.switchview.SwitchView;
import com.welririx.notes.utils.view.widgets.ELinearLayoutRipple;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public class DisplaySettingsBindingImpl extends SettingsConfigurationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so nine
     * IDs fill slots 1 to 9 and the array has length 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts false, so the first styling pass passes false for the first three style arguments and
     * each later pass passes true.
     */
    private boolean cachedFlag;
    /**
     * All bits are set at start, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.showDateSwitch, 2);
        sViewsWithIds.put(R.id.showDateSwitchView, 3);
        sViewsWithIds.put(R.id.drawThumbnailSwitch, 4);
        sViewsWithIds.put(R.id.drawThumbnailSwitchView, 5);
        sViewsWithIds.put(R.id.noteLineButton, 6);
        sViewsWithIds.put(R.id.noteLineValueTv, 7);
        sViewsWithIds.put(R.id.listItemButton, 8);
        sViewsWithIds.put(R.id.listItemValueTv, 9);
    }

    public DisplaySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DisplaySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares, not by index: slot 4
        // (drawThumbnailSwitch) comes first and slot 1 (toolbar) comes last.
        super(bindingComponent, root, 0, (ELinearLayoutRipple) bindings[4], (SwitchView) bindings[5], (ELinearLayoutRipple) bindings[8], (MaterialTextView) bindings[9], (ELinearLayoutRipple) bindings[6], (MaterialTextView) bindings[7], (ELinearLayoutRipple) bindings[2], (SwitchView) bindings[3], (MaterialToolbar) bindings[1]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        long flag = dirty & 1;
        if (flag != 0L) {
            CoordinatorLayout root = rootLayout;
            boolean z = cachedFlag;
            LayoutStyler.applyRootStyle(root, z, z, z, false, true, true, true, false);
        }
        if (flag != 0) {
            cachedFlag = true;
            cachedFlag = true;
            cachedFlag = true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
