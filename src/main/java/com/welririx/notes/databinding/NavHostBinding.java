/*
 * Holds the two views of the nav host layout, the fragment container and the FrameLayout around
 * it. A subclass passes them through the protected constructor; this class offers no inflate
 * method.
 */
package com.welririx.notes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NavHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final FrameLayout navHostContainer;

  /**
   * Stores both views as given; _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected NavHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHost, FrameLayout navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
    this.navHostContainer = navHostContainer;
  }
}
