/*
 * Holds one int color argument read from a navigation Bundle, with value equality over that color.
 * fromBundle can be reached statically or through Companion and requires the color key.
 */
package com.welririx.notes.ui.home.search;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SearchColorFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final int color;

    public SearchColorFragmentArgs(int color) {
        this.color = color;
    }

    /**
     * Forwards to Companion.fromBundle, so both entry points share the same key check.
     */
    public static final SearchColorFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final int getColor() {
        return this.color;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchColorFragmentArgs)) {
            return false;
        }
        SearchColorFragmentArgs searchColorFragmentArgs = (SearchColorFragmentArgs) obj;
        return this.color == searchColorFragmentArgs.color;
    }

    /**
     * The color itself is the hash, which matches equals comparing only color: color 7 hashes to
     * 7.
     */
    public int hashCode() {
        return this.color;
    }

    public String toString() {
        return "SearchColorFragmentArgs(color=" + this.color + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final SearchColorFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(SearchColorFragmentArgs.class.getClassLoader());
            // Without this check a missing key would read as 0 through getInt, which looks the
            // same as a real color of 0; here it throws IllegalArgumentException instead.
            if (!bundle.containsKey("color")) {
                throw new IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue");
            }
            return new SearchColorFragmentArgs(bundle.getInt("color"));
        }
    }
}
