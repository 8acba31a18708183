package com.welririx.notes.ui.settings;

import e.b.e_2;

import f.a.a;

public final class SettingsViewModelKeyProvider implements a {
   public static String provide() {
      // The key is built from SettingsViewModel's fully qualified class name.
      return e_2.d(SettingsViewModelClassNames.viewModelClassName());
   }
}
