package com.welririx.notes.ui;

import e.b.e_2;

import f.a.a;

public final class ConfigViewModelKeyProvider implements a {
  public static String getViewModelKey() {
    // Built from ConfigViewModelKeys, so both share one source string.
    return e_2.d(ConfigViewModelKeys.getConfigViewModelName());
  }
}
