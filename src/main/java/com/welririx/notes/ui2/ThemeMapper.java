/*
 * Maps stored setting strings and indexes to string resources or list indexes for the
 * display-setting choices.
 */
package com.welririx.notes.ui2;

import com.welririx.notes.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeMapper {
    public static final ThemeMapper INSTANCE = new ThemeMapper();

    private ThemeMapper() {
    }

    public final int themeNameRes(String theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Only "notesCardTypeFlat" gives flat; any other string, the elevated key included, gives
        // elevated.
        return Intrinsics.areEqual(theme, "notesCardTypeFlat") ? R.string.flat : R.string.elevated;
    }

    public final int themeToIndex(String selected) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        // The elevated key maps to 0, and every other string maps to 1, the flat key included.
        return Intrinsics.areEqual(selected, "notesCardTypeElevated") ? 0 : Intrinsics.areEqual(selected, "notesCardTypeFlat") ? 1 : 1;
    }

    public final int indexToThemeName(int index) {
        // 1 and 2 pick light and dark; 0 and any other index, such as -1 or 3, fall to follow
        // system.
        switch (index) {
            case 1:
                return R.string.light_theme_name;
            case 2:
                return R.string.dark_theme_name;
            case 0:
            default:
                return R.string.follow_system_name;
        }
    }

    public final int viewTypeNameRes(String theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Only the list key gives list; any other string gives grid.
        return Intrinsics.areEqual(theme, "notesViewTypeList") ? R.string.list : R.string.grid;
    }

}
