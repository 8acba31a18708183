/*
 * Carries one boolean navigation argument, isArchived, which selects whether the screen shows
 * archived notes. Both the no-argument constructor and fromBundle fall back to true. equals,
 * hashCode and toString depend only on that flag.
 */
package com.welririx.notes.ui.home.archivedDeleted;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArchivedDeletedFragmentArgs implements NavArgs {
    public static final ArchivedDeletedFragmentArgs.ArgsFactory Companion;

    private final boolean isArchived;

    public ArchivedDeletedFragmentArgs() {
        // Mask 1 selects the default, so this object ends up with isArchived true, not the false
        // that its first argument suggests.
        this(false, 1, null);
    }

    public ArchivedDeletedFragmentArgs(boolean isArchived) {
        this.isArchived = isArchived;
    }

    // bit 0 of the mask selects the default value (true)
    public ArchivedDeletedFragmentArgs(boolean isArchived, int mask, DefaultConstructorMarker marker) {
        // Example: (false, 1, null) gives true, while (false, 0, null) gives false.
        this((mask & 1) != 0 ? true : isArchived);
    }

    public static final ArchivedDeletedFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final boolean isArchived() {
        return this.isArchived;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArchivedDeletedFragmentArgs)) {
            return false;
        } else {
            ArchivedDeletedFragmentArgs that = (ArchivedDeletedFragmentArgs) other;
            return this.isArchived == that.isArchived;
        }
    }

    public int hashCode() {
        // true hashes to 1 and false to 0. The check below leaves the value at 1.
        int hash = this.isArchived ? 1 : 0;
        if (hash != 0) {
            hash = 1;
        }

        return hash;
    }

    public String toString() {
        return "ArchivedDeletedFragmentArgs(isArchived=" + this.isArchived + ')';
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final ArchivedDeletedFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ArchivedDeletedFragmentArgs.class.getClassLoader());
            ArchivedDeletedFragmentArgs result = null;
            boolean isArchived;
            // A bundle without the key gives true, the same default as the constructor. When the
            // key is present, its value is used as stored.
            if (bundle.containsKey("isArchived")) {
                isArchived = bundle.getBoolean("isArchived");
            } else {
                isArchived = true;
            }

            result = new ArchivedDeletedFragmentArgs(isArchived);
            return result;
        }

    }

    static {
        // Companion is the single factory that the static fromBundle hands its work to.
        Companion = new ArgsFactory(null);
    }
}
