/*
 * Concrete binding for the draw layout. It maps the view tree into a 23-slot array, hands the
 * slots to DrawBinding's fields and styles the root MotionLayout. The constructor ends with
 * invalidateAll, which sets the dirty bit and asks for a rebind. executeBindings later takes and
 * clears that bit under the instance lock and, when the bit was set, calls
 * LayoutStyler.applyRootStyle. setVariable and onFieldChange only return constants, so root
 * styling is the whole binding pass.
 */
package com.welririx.notes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;
import com.welririx.notes.ui2.LayoutStyler;
import com.welririx.notes.utils.view.CanvasView;
import com.welririx.notes.utils.view.ColorSeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import android.widget.ProgressBar;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public class DrawBindingImpl extends DrawBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twenty-two IDs over slots 1 to 22. Slot 0 holds the root, which mapBindings fills
     * without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * False until the first pass that applies styling, so that pass passes false for the first
     * three flags and each later pass passes true.
     */
    private boolean cachedFlag;
    /**
     * -1 sets every bit, so a pending binding is reported from construction on.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.canvas, 3);
        sViewsWithIds.put(R.id.toolLayout, 4);
        sViewsWithIds.put(R.id.penTool, 5);
        sViewsWithIds.put(R.id.lineTool, 6);
        sViewsWithIds.put(R.id.rectangleTool, 7);
        sViewsWithIds.put(R.id.ellipseTool, 8);
        sViewsWithIds.put(R.id.eraserTool, 9);
        sViewsWithIds.put(R.id.clearTool, 10);
        sViewsWithIds.put(R.id.sizeTv, 11);
        sViewsWithIds.put(R.id.sizeValue, 12);
        sViewsWithIds.put(R.id.sizeSeekBar, 13);
        sViewsWithIds.put(R.id.blurTv, 14);
        sViewsWithIds.put(R.id.blurValue, 15);
        sViewsWithIds.put(R.id.blurSeekBar, 16);
        sViewsWithIds.put(R.id.colorTv, 17);
        sViewsWithIds.put(R.id.colorPicker, 18);
        sViewsWithIds.put(R.id.backgroundTv, 19);
        sViewsWithIds.put(R.id.backgroundColorPicker, 20);
        sViewsWithIds.put(R.id.showToolLayout, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }

    public DrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DrawBinding's parameter order, so the indices jump around. bindings[20]
        // fills backgroundColorPicker, bindings[0] is the root MotionLayout, and bindings[12],
        // mapped from R.id.sizeValue, fills sizeValueTv.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ColorSeekBar) bindings[20], (MaterialTextView) bindings[19], (SeekBar) bindings[16], (MaterialTextView) bindings[14], (MaterialTextView) bindings[15], (CanvasView) bindings[3], (FloatingActionButton) bindings[10], (ColorSeekBar) bindings[18], (MaterialTextView) bindings[17], (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[9], (FloatingActionButton) bindings[6], (MotionLayout) bindings[0], (FloatingActionButton) bindings[5], (ProgressBar) bindings[22], (FloatingActionButton) bindings[7], (FloatingActionButton) bindings[21], (SeekBar) bindings[13], (MaterialTextView) bindings[11], (MaterialTextView) bindings[12], (ConstraintLayout) bindings[4], (MaterialToolbar) bindings[2]);
        // Clears the root's own tag, then stores this binding as the root tag so the library can
        // find the binding from the view.
        rootMotionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means a concurrent invalidateAll is either
        // seen now or left for the next pass, and is never lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        long flag = dirty & 1;
        if (flag != 0L) {
            MotionLayout motionLayout = rootMotionLayout;
            boolean z = cachedFlag;
            LayoutStyler.applyRootStyle(motionLayout, z, z, z, false, true, true, true, false);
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
