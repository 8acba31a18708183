package com.welririx.notes.ui.home.search;

/**
 * SearchBaseFragment casts its component to this type and passes itself here at most once.
 */
public interface SearchFragmentInjector {
    void inject(SearchFragment searchFragment);
}
