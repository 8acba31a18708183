/*
 * Turns an Android layout resource id and an inflated root view into the matching ViewDataBinding
 * object, and maps tag strings back to layout ids. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, which a switch uses to pick the binding
 * class once the root view's tag matches the expected "layout/<name>_0" string.
 * InnerLayoutIdLookup holds the reverse table from tag to layout id for getLayoutId. Layouts
 * outside the twelve listed, and the multi-view overload, yield null, and collectDependencies
 * lists one further mapper from the base adapters library.
 */
package com.welririx.notes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.databinding.ColorsBindingImpl;
import com.welririx.notes.databinding.DisplaySettingsBindingImpl;
import com.welririx.notes.databinding.DrawBindingImpl;
import com.welririx.notes.databinding.LabelsEmptyBinding;
import com.welririx.notes.databinding.ListNoteBinding;
import com.welririx.notes.databinding.MainBinding;
import com.welririx.notes.databinding.NavHostBindingImpl;
import com.welririx.notes.databinding.NoteBindingImpl;
import com.welririx.notes.databinding.SearchBindingImpl;
import com.welririx.notes.databinding.SettingsAppearanceBindingImpl;
import com.welririx.notes.databinding.SettingsBindingImpl;
import com.welririx.notes.databinding.ArchivedDeletedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  
  private static final int LAYOUT_ARCHIVEDDELETED = 2;
  
  private static final int LAYOUT_COLORS = 3;
  
  private static final int LAYOUT_DRAW = 4;
  
  private static final int LAYOUT_HOME = 5;
  
  private static final int LAYOUT_LABELS = 6;
  
  private static final int LAYOUT_LIST = 7;
  
  private static final int LAYOUT_NOTE = 8;
  
  private static final int LAYOUT_SEARCH = 9;
  
  private static final int LAYOUT_SETTINGS = 10;
  
  private static final int LAYOUT_SETTINGSAPPEARANCE = 11;
  
  private static final int LAYOUT_SETTINGSCONFIGURATION = 12;
  
  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_* codes above; the initial capacity of
   * 12 matches the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);
  
  static {
    // Each entry pairs with a case in the getDataBinder switch and with a tag in
    // InnerLayoutIdLookup, so adding a layout means touching all three places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.archived_deleted, LAYOUT_ARCHIVEDDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.colors, LAYOUT_COLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.draw, LAYOUT_DRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.labels, LAYOUT_LABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.list, LAYOUT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.note, LAYOUT_NOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.settings_appearance, LAYOUT_SETTINGSAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welririx.notes.R.layout.settings_configuration, LAYOUT_SETTINGSCONFIGURATION);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Yields 0 for any layout id not registered above, which sends control straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag tells which variant of the layout was inflated; without a tag no
      // binding can be chosen, so this fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.note maps to 8, so LAYOUT_NOTE runs: a tag of "layout/note_0" yields
      // a NoteBindingImpl, while any other non-null tag throws IllegalArgumentException that
      // quotes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new NavHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ARCHIVEDDELETED: {
          if("layout/archived_deleted_0".equals(tag)) {
            return new ArchivedDeletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for archived_deleted is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORS: {
          if("layout/colors_0".equals(tag)) {
            return new ColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colors is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAW: {
          if("layout/draw_0".equals(tag)) {
            return new DrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME: {
          if("layout/home_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELS: {
          if("layout/labels_0".equals(tag)) {
            return new LabelsEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for labels is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST: {
          if("layout/list_0".equals(tag)) {
            return new ListNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTE: {
          if("layout/note_0".equals(tag)) {
            return new NoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH: {
          if("layout/search_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGS: {
          if("layout/settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSAPPEARANCE: {
          if("layout/settings_appearance_0".equals(tag)) {
            return new SettingsAppearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCONFIGURATION: {
          if("layout/settings_configuration_0".equals(tag)) {
            return new DisplaySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_configuration is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids, since every matching case either returns or
    // throws.
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout this checks only that the first view carries a tag and throws if it
    // does not; with a tag present the method still returns null, as no case builds a binding from
    // several views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies(
      ) {
    // Capacity 1 fits the single dependency added, so lookups can also be delegated to the base
    // adapters mapper.
    final ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get gives null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for unknown tags, so callers treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/colors_0" yields R.layout.colors, while "layout/colors_1" is absent and
    // the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Held in a nested class so the table is filled by its own static initializer, separate from
     * the outer class's layout table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag: each tag here is the exact string
     * getDataBinder compares against for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_main_0", com.welririx.notes.R.layout.activity_main);
      sKeys.put("layout/archived_deleted_0", com.welririx.notes.R.layout.archived_deleted);
      sKeys.put("layout/colors_0", com.welririx.notes.R.layout.colors);
      sKeys.put("layout/draw_0", com.welririx.notes.R.layout.draw);
      sKeys.put("layout/home_0", com.welririx.notes.R.layout.home);
      sKeys.put("layout/labels_0", com.welririx.notes.R.layout.labels);
      sKeys.put("layout/list_0", com.welririx.notes.R.layout.list);
      sKeys.put("layout/note_0", com.welririx.notes.R.layout.note);
      sKeys.put("layout/search_0", com.welririx.notes.R.layout.search);
      sKeys.put("layout/settings_0", com.welririx.notes.R.layout.settings);
      sKeys.put("layout/settings_appearance_0", com.welririx.notes.R.layout.settings_appearance);
      sKeys.put("layout/settings_configuration_0", com.welririx.notes.R.layout.settings_configuration);
    }
  }
}
