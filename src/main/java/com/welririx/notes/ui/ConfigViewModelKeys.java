/*
 * Returns ConfigViewModel's fully qualified class name as a fixed string key.
 */
package com.welririx.notes.ui;

public final class ConfigViewModelKeys {
  public static String getConfigViewModelName() {
    return "com.welririx.notes.ui.ConfigViewModel";
  }
}
