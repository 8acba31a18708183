package com.welririx.notes.ui.settings;

/**
 * Cast target for the component that SettingsFragmentBase.generatedComponent() returns during injection.
 */
public interface SettingsFragmentInjector {
  /** Injects dependencies into {@link SettingsFragment}. */
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
