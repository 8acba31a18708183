/*
 * Supplies the ConfigViewModel key string, with Dagger's provides null check applied to the
 * result.
 */
package com.welririx.notes.ui;

import dagger.internal.Preconditions;

public final class ConfigViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ConfigViewModelKeys.getConfigViewModelName());
  }
}
