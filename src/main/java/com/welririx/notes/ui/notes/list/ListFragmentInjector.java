package com.welririx.notes.ui.notes.list;

/**
 * The generated component is cast to this and called from injectIfNecessary.
 */
public interface ListFragmentInjector {
  /**
   * Injects dependencies into the injectable instance.
   */
  void injectListFragment(ListFragment listFragment);
}
