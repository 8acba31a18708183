/*
 * Holds typed handles for the colors layout: a back button, a color image, an empty-state text and
 * a list named rv. inflate runs ViewDataBinding inflation on R.layout.colors and casts the result.
 * A subclass supplies the four views through the protected constructor in this parameter order.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ColorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView colorView;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only stores the views; _localFieldCount is handed to ViewDataBinding as is.
   */
  protected ColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView colorView, MaterialTextView emptyText,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.colorView = colorView;
    this.emptyText = emptyText;
    this.rv = rv;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.colors and casts to this class, passing root and attachToRoot straight
   * through.
   */
  @NonNull
  @Deprecated
  public static ColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ColorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.colors, root, attachToRoot, bindingComponent);
  }
}
