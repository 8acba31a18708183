/*
 * Navigation directions out of the home menu dialog. The labels and settings actions are plain
 * action ids with no arguments, while the archived/deleted action carries one boolean. The shared
 * actions object is the only way to build them.
 */
package com.welririx.notes.ui.home.menuDialog;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welririx.notes.R;

public final class MenuDialogDirections {
    /**
     * Single instance; the private constructor allows no others.
     */
    public static final MenuDialogActions actions = new MenuDialogActions();

    public static final class MenuDialogActions {
        private MenuDialogActions() {

        }

        public NavDirections actionLabels() {
            // ActionOnlyNavDirections supplies an empty argument Bundle for this action.
            return new ActionOnlyNavDirections(R.id.actionLabels);
        }

        public NavDirections actionArchivedDeleted(boolean isArchived) {
            return new ActionArchivedDeleted(isArchived);
        }

        public NavDirections actionSettings() {
            return new ActionOnlyNavDirections(R.id.actionSettings);
        }
    }

    private static final class ActionArchivedDeleted implements NavDirections {
        private final boolean isArchived;

        public ActionArchivedDeleted(boolean isArchived) {
            this.isArchived = isArchived;
        }

        @Override
        public int getActionId() {
            return R.id.actionArchivedDeleted;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each call builds a new Bundle holding only the flag, under the key "isArchived".
            __result.putBoolean("isArchived", this.isArchived);
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionArchivedDeleted that = (ActionArchivedDeleted) object;
            // Two directions are equal exactly when their flags match.
            if (this.isArchived != that.isArchived) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Gives 1 for true and 0 for false, since 31 * 0 adds nothing.
            result = 31 * result + (isArchived ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionArchivedDeleted(isArchived=" + isArchived + ")";
        }
    }
}
