package com.welririx.notes.ui.notes;

/**
 * The object from BaseHiltFragment.generatedComponent() is cast to this for injection.
 */
public interface PaletteFragmentInjector {
  void inject(PaletteFragment fragment);
}
