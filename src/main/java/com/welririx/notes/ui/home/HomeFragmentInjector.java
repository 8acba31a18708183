package com.welririx.notes.ui.home;

/**
 * Implemented by the object that generatedComponent() returns. HiltBaseFragment casts to this type to inject a
 * HomeFragment.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
