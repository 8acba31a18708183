/*
 * Declares typed handles for the archived_deleted layout: a toolbar, a list, a loading spinner,
 * and an empty-state group that holds an animation and an icon. Callers get an instance through
 * inflate, which runs ViewDataBinding inflation on R.layout.archived_deleted and casts the result.
 * A subclass such as ArchivedDeletedBindingImpl supplies the views through the protected
 * constructor, which fills the final fields.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welririx.notes.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ArchivedDeletedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores the views it is handed and looks nothing up, so a subclass must pass them in this
   * parameter order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ArchivedDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView emptyAnimation, ImageView emptyIcon, ConstraintLayout emptyView,
      ProgressBar loadingProgress, RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAnimation = emptyAnimation;
    this.emptyIcon = emptyIcon;
    this.emptyView = emptyView;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Picks DataBindingUtil's default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ArchivedDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged. The cast throws ClassCastException if the
   * binding built for R.layout.archived_deleted does not extend this class.
   */
  @NonNull
  @Deprecated
  public static ArchivedDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ArchivedDeletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.archived_deleted, root, attachToRoot, bindingComponent);
  }
}
