/*
 * Navigation actions out of the main settings screen. Both carry no arguments and are identified
 * only by their action resource ids, reached through the single Companion instance.
 */
package com.welririx.notes.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welririx.notes.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsFragmentDirections {
    public static final SettingsFragmentDirections.Companion Companion = new SettingsFragmentDirections.Companion(
            null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionAppearance() {
            // A fresh action object is built on every call.
            return new ActionOnlyNavDirections(R.id.actionAppearance);
        }

        public final NavDirections actionConfiguration() {
            return new ActionOnlyNavDirections(R.id.actionConfiguration);
        }
    }
}
