package com.welririx.notes.ui.settings;

/**
 * Cast target for the component that SettingsConfigurationFragmentBase.generatedComponent() returns during
 * injection.
 */
public interface ConfigurationFragmentInjector {
  /** Injects dependencies into {@link SettingsConfigurationFragment}. */
  void injectConfigurationFragment(SettingsConfigurationFragment configurationFragment);
}
