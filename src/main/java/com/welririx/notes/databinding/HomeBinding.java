/*
 * Holds the typed views of the home layout as final fields for the data-binding library and offers
 * the inflate entry points. Both inflate methods reach ViewDataBinding.inflateInternal with
 * R.layout.home. The library returns a binding whose constructor passes the mapped views here, so
 * each field is set once, when the binding is built.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.notes.R;
import com.welririx.notes.utils.view.widgets.EFrameLayoutCorner;
import com.welririx.notes.utils.view.widgets.EImageButtonRipple;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;

    public final EImageButtonRipple imageButton;

    public final EFrameLayoutCorner cornerLayout;

    public final EFrameLayoutCorner cornerLayoutAlt;

    public final LottieAnimationView animationView;

    public final ImageView emptyImage;

    public final ConstraintLayout emptyView;

    public final ProgressBar loadingProgress;

    public final ImageView iconImage;

    public final RecyclerView rv;

    public final CircularRevealFrameLayout circularRevealLayout;

    public final MaterialToolbar toolbar;

    /**
     * Stores the twelve views in parameter order after passing the component, root and
     * localFieldCount up to ViewDataBinding. Pairs such as cornerLayout and cornerLayoutAlt, or
     * emptyImage and iconImage, share a type, so a caller that swaps them still compiles. The
     * order must therefore be kept.
     */
    protected HomeBinding(Object component, View root, int localFieldCount, FloatingActionButton addButton, EImageButtonRipple imageButton,
                          EFrameLayoutCorner cornerLayout, EFrameLayoutCorner cornerLayoutAlt,
                          LottieAnimationView animationView, ImageView emptyImage, ConstraintLayout emptyView, ProgressBar loadingProgress, ImageView iconImage, RecyclerView rv,
                          CircularRevealFrameLayout circularRevealLayout, MaterialToolbar toolbar) {
        super(component, root, localFieldCount);
        this.addButton = addButton;
        this.imageButton = imageButton;
        this.cornerLayout = cornerLayout;
        this.cornerLayoutAlt = cornerLayoutAlt;
        this.animationView = animationView;
        this.emptyImage = emptyImage;
        this.emptyView = emptyView;
        this.loadingProgress = loadingProgress;
        this.iconImage = iconImage;
        this.rv = rv;
        this.circularRevealLayout = circularRevealLayout;
        this.toolbar = toolbar;
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot is handed to the library, which attaches the inflated root itself when it
        // is true.
        return (HomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home, root, attachToRoot, component);
    }
}
