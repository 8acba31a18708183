package com.welririx.notes.ui.notes.draw;

/**
 * The generated component is cast to this and called from injectIfNecessary.
 */
public interface DrawFragmentInjector {
  /**
   * Injects dependencies into the injectable instance.
   */
  void injectDrawFragment(DrawFragment drawFragment);
}
