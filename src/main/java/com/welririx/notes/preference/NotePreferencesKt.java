package com.welririx.notes.preference;

import android.content.Context;

import c.k.c.i.d_2;
import c.k.c.i.f_2;

import g.a0.d.l;
import g.a0.d.p;
import g.a0.d.u;

/**
 * Holds the preferences store for notes and the typed keys used with it. The key name strings are
 * what is stored on disk, so renaming one leaves values saved under the old name unread.
 */
public final class NotePreferencesKt {

    /**
     * Property descriptor passed to the store delegate in getPreferencesDataStore; index 0 is its
     * only entry.
     */
    static final g.f0.f_2<?>[] delegatedProperties = {u.e(new p(u.d(NotePreferencesKt.class, "app_release"), "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))};

    /**
     * Created once when the class loads, so every caller of getPreferencesDataStore goes through
     * this single delegate for "NotePreferences".
     */
    private static final g.c0.a preferencesDataStore = c.k.c.a.b("NotePreferences", null, null, null, 14, null);

    /**
     * Each key's value type is fixed by its declaration, for example Integer here and String for
     * the view and card type keys.
     */
    private static final d_2.a<Integer> appThemeKey = f_2.d("NoteAppThemeKey");

    private static final d_2.a<String> viewTypeKey = f_2.f("NoteViewTypeKey");

    private static final d_2.a<String> cardTypeKey = f_2.f("NoteCardTypeKey");

    private static final d_2.a<Integer> cornerKey = f_2.d("NoteCornerKey");

    private static final d_2.a<Boolean> showDateKey = f_2.a("NoteShowDateKey");

    private static final d_2.a<Boolean> showThumbnailKey = f_2.a("NoteShowThumbnailKey");

    private static final d_2.a<Integer> maxLinesKey = f_2.d("NoteMaxLineKey");

    private static final d_2.a<Integer> maxItemsKey = f_2.d("NoteMaxItemKey");

    private static final d_2.a<Integer> drawHeightKey = f_2.d("NoteDrawHeight");

    private static final d_2.a<Integer> drawHeightAltKey = f_2.d("NoteDrawHeight");

    public static final d_2.a<Integer> getAppThemeKey() {
        return appThemeKey;
    }

    public static final d_2.a<String> getCardTypeKey() {
        return cardTypeKey;
    }

    public static final d_2.a<Integer> getCornerKey() {
        return cornerKey;
    }

    public static final d_2.a<Integer> getDrawHeightKey() {
        return drawHeightKey;
    }

    /**
     * Called extension-style: context is the receiver and is null-checked before the delegate is
     * asked for the store.
     */
    public static final c.k.b.f_2<d_2> getPreferencesDataStore(Context context) {
        l.e(context, "<this>");
        return (c.k.b.f_2) preferencesDataStore.a(context, delegatedProperties[0]);
    }

    public static final d_2.a<Integer> getMaxItemsKey() {
        return maxItemsKey;
    }

    public static final d_2.a<Integer> getMaxLinesKey() {
        return maxLinesKey;
    }

    public static final d_2.a<Boolean> getShowDateKey() {
        return showDateKey;
    }

    public static final d_2.a<Boolean> getShowThumbnailKey() {
        return showThumbnailKey;
    }

    public static final d_2.a<String> getViewTypeKey() {
        return viewTypeKey;
    }
}
