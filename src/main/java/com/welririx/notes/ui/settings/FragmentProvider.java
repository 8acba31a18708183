/*
 * A zero-argument function that always returns the fragment given at construction, so code that
 * expects a producer can fetch that fragment later.
 */
package com.welririx.notes.ui.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment fragment;

   public FragmentProvider(Fragment var1) {
      super(0);
      this.fragment = var1;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
