/*
 * Typed handles for the configuration settings layout: a toolbar and four option rows. The first
 * and fourth rows carry a SwitchView, and the second and third carry a text view for their value.
 * inflate runs ViewDataBinding inflation on R.layout.settings_configuration and casts the result,
 * and a subclass passes the nine views through the protected constructor in row order.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.switchview.SwitchView;
import com.welririx.notes.utils.view.widgets.ELinearLayoutRipple;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ELinearLayoutRipple firstOptionRow;

  @NonNull
  public final SwitchView firstSwitch;

  @NonNull
  public final ELinearLayoutRipple secondOptionRow;

  @NonNull
  public final MaterialTextView secondOptionValue;

  @NonNull
  public final ELinearLayoutRipple thirdOptionRow;

  @NonNull
  public final MaterialTextView thirdOptionValue;

  @NonNull
  public final ELinearLayoutRipple fourthOptionRow;

  @NonNull
  public final SwitchView fourthSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the nine views as given. The two SwitchViews share a type, as do the two value texts,
   * so swapping either pair would compile and attach each field to the wrong row.
   */
  protected SettingsConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ELinearLayoutRipple firstOptionRow, SwitchView firstSwitch,
      ELinearLayoutRipple secondOptionRow, MaterialTextView secondOptionValue,
      ELinearLayoutRipple thirdOptionRow, MaterialTextView thirdOptionValue,
      ELinearLayoutRipple fourthOptionRow, SwitchView fourthSwitch, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionRow = firstOptionRow;
    this.firstSwitch = firstSwitch;
    this.secondOptionRow = secondOptionRow;
    this.secondOptionValue = secondOptionValue;
    this.thirdOptionRow = thirdOptionRow;
    this.thirdOptionValue = thirdOptionValue;
    this.fourthOptionRow = fourthOptionRow;
    this.fourthSwitch = fourthSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static SettingsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.settings_configuration, forwarding root and attachToRoot, and casts to this
   * class.
   */
  @NonNull
  @Deprecated
  public static SettingsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SettingsConfigurationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_configuration, root, attachToRoot, bindingComponent);
  }
}
