/*
 * Exposes a single preferences DataStore named NotePreferences through a getter that takes a
 * Context, together with the typed keys for note display settings. The preferencesDataStore
 * delegate creates the store on first access and returns the same instance afterwards. The store's
 * work runs on a scope built from the IO dispatcher plus a SupervisorJob, so one failing child
 * coroutine does not cancel the others. Callers fetch a key from a getter and use it against the
 * store returned by getPreferencesDataStore.
 */
package com.welririx.notes.preference;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class NotePreferencesKt {

    /**
     * Reflection metadata for the dataStore property; it is passed as the second argument of
     * getValue in getPreferencesDataStore.
     */
    static final kotlin.reflect.KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinPackage(NotePreferencesKt.class, "app_release"), "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))};

    /**
     * The migrations lambda returns an empty list, so no older preferences are imported. null
     * means no corruption handler is supplied.
     */
    private static final kotlin.properties.ReadOnlyProperty preferencesDataStore = androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore("NotePreferences", null, context -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

    /**
     * Each key carries its value type, so reading appThemeKey yields an Integer and cornerKey
     * likewise holds an int.
     */
    private static final Preferences.Key<Integer> appThemeKey = PreferencesKeys.intKey("NoteAppThemeKey");

    private static final Preferences.Key<String> viewTypeKey = PreferencesKeys.stringKey("NoteViewTypeKey");

    private static final Preferences.Key<String> cardTypeKey = PreferencesKeys.stringKey("NoteCardTypeKey");

    private static final Preferences.Key<Integer> cornerKey = PreferencesKeys.intKey("NoteCornerKey");

    private static final Preferences.Key<Boolean> showDateKey = PreferencesKeys.booleanKey("NoteShowDateKey");

    private static final Preferences.Key<Boolean> showThumbnailKey = PreferencesKeys.booleanKey("NoteShowThumbnailKey");

    private static final Preferences.Key<Integer> maxLinesKey = PreferencesKeys.intKey("NoteMaxLineKey");

    private static final Preferences.Key<Integer> maxItemsKey = PreferencesKeys.intKey("NoteMaxItemKey");

    private static final Preferences.Key<Integer> drawHeightKey = PreferencesKeys.intKey("NoteDrawHeight");

    private static final Preferences.Key<Integer> drawHeightAltKey = PreferencesKeys.intKey("NoteDrawHeight");

    public static final Preferences.Key<Integer> getAppThemeKey() {
        return appThemeKey;
    }

    public static final Preferences.Key<String> getCardTypeKey() {
        return cardTypeKey;
    }

    public static final Preferences.Key<Integer> getCornerKey() {
        return cornerKey;
    }

    public static final Preferences.Key<Integer> getDrawHeightKey() {
        return drawHeightKey;
    }

    /**
     * Intrinsics throws if context is null. Otherwise the delegate returns the store, building it
     * on the first call.
     */
    public static final DataStore<Preferences> getPreferencesDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return (DataStore) preferencesDataStore.getValue(context, delegatedProperties[0]);
    }

    public static final Preferences.Key<Integer> getMaxItemsKey() {
        return maxItemsKey;
    }

    public static final Preferences.Key<Integer> getMaxLinesKey() {
        return maxLinesKey;
    }

    public static final Preferences.Key<Boolean> getShowDateKey() {
        return showDateKey;
    }

    public static final Preferences.Key<Boolean> getShowThumbnailKey() {
        return showThumbnailKey;
    }

    public static final Preferences.Key<String> getViewTypeKey() {
        return viewTypeKey;
    }
}
