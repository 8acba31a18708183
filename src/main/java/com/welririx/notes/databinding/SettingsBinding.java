/*
 * Typed handles for the main settings layout: a toolbar and seven clickable rows for appearance,
 * configuration, backup, restore, privacy policy, more apps and contact. inflate sends
 * R.layout.settings through ViewDataBinding inflation and casts the result. A subclass passes the
 * eight views through the protected constructor.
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

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ELinearLayoutRipple appearanceButton;

  @NonNull
  public final ELinearLayoutRipple backupButton;

  @NonNull
  public final ELinearLayoutRipple configurationButton;

  @NonNull
  public final ELinearLayoutRipple contactUsButton;

  @NonNull
  public final ELinearLayoutRipple moreAppsButton;

  @NonNull
  public final ELinearLayoutRipple privacyPolicyButton;

  @NonNull
  public final ELinearLayoutRipple restoreButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All seven rows share the type ELinearLayoutRipple, so the alphabetical parameter order is the
   * only thing tying each field to the right view. Swapped arguments would compile and run without
   * error.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ELinearLayoutRipple appearanceButton, ELinearLayoutRipple backupButton,
      ELinearLayoutRipple configurationButton, ELinearLayoutRipple contactUsButton,
      ELinearLayoutRipple moreAppsButton, ELinearLayoutRipple privacyPolicyButton,
      ELinearLayoutRipple restoreButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearanceButton = appearanceButton;
    this.backupButton = backupButton;
    this.configurationButton = configurationButton;
    this.contactUsButton = contactUsButton;
    this.moreAppsButton = moreAppsButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.restoreButton = restoreButton;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.settings, passing root and attachToRoot through, then casts to this class.
   */
  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings, root, attachToRoot, bindingComponent);
  }
}
