/*
 * Single-method contract that takes a SearchColorFragment, shaped like SearchFragmentInjector.
 */
package com.welririx.notes.ui.home.search;

public interface SearchColorFragmentInjector {
    void injectSearchColorFragment(SearchColorFragment searchColorFragment);
}
