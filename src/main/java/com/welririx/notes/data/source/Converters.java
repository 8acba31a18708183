/*
 * Turns enums, sets and list items into strings for storage, and turns those strings back. Enums
 * map to and from their constant names. Sets and item lists are written as org.json arrays and
 * read back through JsonList. Every writer here has a reading partner, so a value stored by one
 * can be restored by the other.
 */
package com.welririx.notes.data.source;

import com.welririx.notes.data.model.Folder;
import com.welririx.notes.data.model.Type;
import com.welririx.notes.data.source.json.JsonList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts model values to and from their stored string and JSON forms.
 */
public final class Converters {
    /**
     * Gives a JSON array string such as [3,7] for a set holding 3 and 7, or [] for an empty set;
     * element order follows the HashSet's iteration.
     */
    public final String intSetToJson(HashSet<Integer> color) {
        Intrinsics.checkNotNullParameter(color, "color");
        return new JSONArray(color).toString();
    }

    public final String folderToString(Folder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        return folder.name();
    }

    public final String listItemsToJson(List<com.welririx.notes.data.model.List> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Because items is a List, the capacity is its exact size; the fallback of 10 only applies
        // to iterables that are not collections.
        Collection<Object> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (com.welririx.notes.data.model.List item : items) {
            collection.add(item.toJSONObject());
        }
        return new JSONArray(collection).toString();
    }

    public final HashSet<Integer> jsonToIntSet(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        // Collecting into a HashSet collapses duplicate entries, so an array with two equal
        // numbers reads back as one member.
        return CollectionsKt.toHashSet(new JsonList<>(json));
    }

    public final List<com.welririx.notes.data.model.List> jsonToListItems(String json)
            throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        Iterable iterable = new JsonList<>(json);
        ArrayList<com.welririx.notes.data.model.List> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each element is cast to JSONObject, so an array holding anything else fails with
        // ClassCastException; the array's order is kept in the result.
        for (JSONObject object : (Iterable<JSONObject>) iterable) {
            list.add(com.welririx.notes.data.model.List.Companion.fromJSONObject(object));
        }
        return list;
    }

    public final HashSet<String> jsonToStringSet(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return CollectionsKt.toHashSet(new JsonList<>(json));
    }

    public final String stringSetToJson(HashSet<String> labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        return new JSONArray(labels).toString();
    }

    public final Folder stringToFolder(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // valueOf throws IllegalArgumentException for any string that is not an exact constant
        // name, so renaming a Folder constant makes rows stored under the old name unreadable.
        return Folder.valueOf(string);
    }

    public final Type stringToType(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return Type.valueOf(string);
    }

    public final String typeToString(Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return type.name();
    }
}
