/*
 * Injection entry point: the menu dialog base casts its component to this type and calls inject.
 */
package com.welririx.notes.ui.home.menuDialog;

public interface MenuDialogInjector {
    void inject(MenuDialog dialog);
}
