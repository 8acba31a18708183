/*
 * Returns SettingsViewModel's fully qualified class name, failing with a NullPointerException if
 * that value were null.
 */
package com.welririx.notes.ui.settings;

import dagger.internal.Preconditions;

public final class SettingsViewModelKeyProvider {
   public static String provide() {
      return Preconditions.checkNotNullFromProvides(SettingsViewModelClassNames.viewModelClassName());
   }
}
