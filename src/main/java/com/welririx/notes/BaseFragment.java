/*
 * Declares the abstract fragment-level component type that NotesComponent's FragmentComponentImpl
 * extends. It gathers the injector and callback interfaces for the app's screens (home, archive,
 * menu dialog, search, labels, palette, drawing, lists, notes and settings) together with Hilt's
 * fragment component and fragment view-model factory entry point. As a result, one built fragment
 * component can act as the injector for any of those fragments.
 */
package com.welririx.notes;

import com.welririx.notes.ui.home.HomeFragmentInjector;
import com.welririx.notes.ui.home.archivedDeleted.ArchivedDeletedInjector;
import com.welririx.notes.ui.home.menuDialog.MenuDialogInjector;
import com.welririx.notes.ui.home.search.SearchColorFragmentInjector;
import com.welririx.notes.ui.home.search.SearchFragmentInjector;
import com.welririx.notes.ui.labels.LabelSelectCallback;
import com.welririx.notes.ui.labels.LabelsCallback;
import com.welririx.notes.ui.notes.PaletteFragmentInjector;
import com.welririx.notes.ui.notes.draw.DrawFragmentInjector;
import com.welririx.notes.ui.notes.list.ListFragmentInjector;
import com.welririx.notes.ui.notes.note.NoteFragmentInjector;
import com.welririx.notes.ui.settings.AppearanceFragmentInjector;
import com.welririx.notes.ui.settings.ConfigurationFragmentInjector;
import com.welririx.notes.ui.settings.SettingsFragmentInjector;

public abstract class BaseFragment implements HomeFragmentInjector,ArchivedDeletedInjector,MenuDialogInjector,SearchColorFragmentInjector,SearchFragmentInjector,LabelSelectCallback,LabelsCallback,PaletteFragmentInjector,DrawFragmentInjector,ListFragmentInjector,NoteFragmentInjector,AppearanceFragmentInjector,ConfigurationFragmentInjector,SettingsFragmentInjector,dagger.hilt.android.components.FragmentComponent,dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,dagger.hilt.internal.GeneratedComponent
        {
        }
