/*
 * Declares the typed view fields of the draw layout for the data-binding library and provides the
 * entry points that inflate it. Both inflate methods end in ViewDataBinding.inflateInternal with
 * R.layout.draw. The result is cast to this abstract type, and a concrete subclass such as
 * DrawBindingImpl fills these fields from the mapped views through the constructor. The fields are
 * final and set once, so a binding keeps one view tree for its whole life.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.CanvasView;
import com.welririx.notes.utils.view.ColorSeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DrawBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ColorSeekBar backgroundColorPicker;
    public final MaterialTextView backgroundTv;
    public final SeekBar blurSeekBar;
    public final MaterialTextView blurTv;
    public final MaterialTextView blurValue;
    public final CanvasView canvas;
    public final FloatingActionButton clearTool;
    public final ColorSeekBar colorPicker;
    public final MaterialTextView colorTv;
    public final FloatingActionButton ellipseTool;
    public final FloatingActionButton eraserTool;
    public final FloatingActionButton lineTool;
    /**
     * Root of the layout; DrawBindingImpl fills it from slot 0 of its mapped views.
     */
    public final MotionLayout rootMotionLayout;
    public final FloatingActionButton penTool;
    public final ProgressBar progress;
    public final FloatingActionButton rectangleTool;
    public final FloatingActionButton showToolLayout;
    public final SeekBar sizeSeekBar;
    public final MaterialTextView sizeTv;
    /**
     * Filled from the view with ID sizeValue, not sizeValueTv.
     */
    public final MaterialTextView sizeValueTv;
    public final ConstraintLayout toolLayout;
    public final MaterialToolbar toolbar;

    /**
     * Takes every view after the three values passed up to ViewDataBinding. Callers must keep this
     * exact order: there are seven FloatingActionButtons and six MaterialTextViews, and a swap
     * among same-typed parameters would still compile.
     */
    protected DrawBinding(Object component, View root, int localFieldCount,
                          AppBarLayout appBar,
                          ColorSeekBar backgroundColorPicker,
                          MaterialTextView backgroundTv,
                          SeekBar blurSeekBar,
                          MaterialTextView blurTv,
                          MaterialTextView blurValue,
                          CanvasView canvas,
                          FloatingActionButton clearTool,
                          ColorSeekBar colorPicker,
                          MaterialTextView colorTv,
                          FloatingActionButton ellipseTool,
                          FloatingActionButton eraserTool,
                          FloatingActionButton lineTool,
                          MotionLayout rootMotionLayout,
                          FloatingActionButton penTool,
                          ProgressBar progress,
                          FloatingActionButton rectangleTool,
                          FloatingActionButton showToolLayout,
                          SeekBar sizeSeekBar,
                          MaterialTextView sizeTv,
                          MaterialTextView sizeValueTv,
                          ConstraintLayout toolLayout,
                          MaterialToolbar toolbar) {
        // localFieldCount sizes the library's table of observed fields; DrawBindingImpl passes 0.
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.backgroundColorPicker = backgroundColorPicker;
        this.backgroundTv = backgroundTv;
        this.blurSeekBar = blurSeekBar;
        this.blurTv = blurTv;
        this.blurValue = blurValue;
        this.canvas = canvas;
        this.clearTool = clearTool;
        this.colorPicker = colorPicker;
        this.colorTv = colorTv;
        this.ellipseTool = ellipseTool;
        this.eraserTool = eraserTool;
        this.lineTool = lineTool;
        this.rootMotionLayout = rootMotionLayout;
        this.penTool = penTool;
        this.progress = progress;
        this.rectangleTool = rectangleTool;
        this.showToolLayout = showToolLayout;
        this.sizeSeekBar = sizeSeekBar;
        this.sizeTv = sizeTv;
        this.sizeValueTv = sizeValueTv;
        this.toolLayout = toolLayout;
        this.toolbar = toolbar;
    }

    public static DrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflation and attaching are both handled by the library. The cast expects the binding
        // built for R.layout.draw to extend this class.
        return (DrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.draw, root, attachToRoot, component);
    }
}
