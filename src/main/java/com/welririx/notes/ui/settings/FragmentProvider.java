package com.welririx.notes.ui.settings;

import androidx.fragment.app.Fragment;

import g.a0.c.a;
import g.a0.d.m;

/**
 * Always supplies the same fragment it was built with, and serves as the owner source for
 * ViewModelStoreProvider.
 */
public final class FragmentProvider extends m<Fragment> implements a<Fragment> {
   final Fragment fragment;

   public FragmentProvider(Fragment var1) {
      super(0);
      this.fragment = var1;
   }

   @Override
   public final Fragment d() {
      return this.fragment;
   }
}
