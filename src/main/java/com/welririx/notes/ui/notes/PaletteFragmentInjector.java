package com.welririx.notes.ui.notes;

/**
 * The object from BaseHiltFragment.d() is cast to this for injection.
 */
public interface PaletteFragmentInjector {
  void inject(PaletteFragment fragment);
}
