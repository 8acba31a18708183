/*
 * Typed handles for the appearance settings layout: a toolbar and four rows (theme, view, card and
 * corner), each paired with a text view for its current value. inflate runs ViewDataBinding
 * inflation on R.layout.settings_appearance and casts the result. A subclass passes the nine views
 * through the protected constructor, whose parameters run card, corner, theme, toolbar, view
 * rather than in screen order.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.widgets.ELinearLayoutRipple;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final ELinearLayoutRipple cardRow;

  @NonNull
  public final MaterialTextView cardValueText;

  @NonNull
  public final ELinearLayoutRipple cornerRow;

  @NonNull
  public final MaterialTextView cornerValueText;

  @NonNull
  public final ELinearLayoutRipple themeRow;

  @NonNull
  public final MaterialTextView themeValueText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ELinearLayoutRipple viewRow;

  @NonNull
  public final MaterialTextView viewValueText;

  /**
   * Stores the nine views unchanged, so a subclass must match this order. Rows share one type and
   * value texts share another, so swapping two rows or two texts would still compile and run.
   */
  protected SettingsAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ELinearLayoutRipple cardRow, MaterialTextView cardValueText, ELinearLayoutRipple cornerRow,
      MaterialTextView cornerValueText, ELinearLayoutRipple themeRow,
      MaterialTextView themeValueText, MaterialToolbar toolbar, ELinearLayoutRipple viewRow,
      MaterialTextView viewValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRow = cardRow;
    this.cardValueText = cardValueText;
    this.cornerRow = cornerRow;
    this.cornerValueText = cornerValueText;
    this.themeRow = themeRow;
    this.themeValueText = themeValueText;
    this.toolbar = toolbar;
    this.viewRow = viewRow;
    this.viewValueText = viewValueText;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static SettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.settings_appearance; the cast expects the binding for that layout to extend
   * this class.
   */
  @NonNull
  @Deprecated
  public static SettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SettingsAppearanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_appearance, root, attachToRoot, bindingComponent);
  }
}
