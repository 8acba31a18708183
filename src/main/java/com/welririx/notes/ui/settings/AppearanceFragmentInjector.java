package com.welririx.notes.ui.settings;

/**
 * Cast target for the component that SettingsAppearanceFragmentBase.generatedComponent() returns during injection.
 */
public interface AppearanceFragmentInjector {
  /** Injects dependencies into {@link SettingsAppearanceFragment}. */
  void injectAppearanceFragment(SettingsAppearanceFragment appearanceFragment);
}
