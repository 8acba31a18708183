/*
 * Builds the navigation directions that lead away from the archived/deleted screen. A shared
 * actions object hands out immutable value objects for the note action and the list action. Each
 * object packs its arguments into a Bundle under fixed keys when navigation reads getArguments.
 * Its equals, hashCode and toString use every field, so two directions with equal arguments
 * compare equal and can be used interchangeably.
 */
package com.welririx.notes.ui.home.archivedDeleted;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Note;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ArchivedDeletedFragmentDirections {
    /**
     * Single shared instance; the private constructor below allows no others.
     */
    public static final ArchivedDeletedActions actions = new ArchivedDeletedActions();

    public static final class ArchivedDeletedActions {
        private ArchivedDeletedActions() {
        }

        /**
         * Note, option and image are stored exactly as given, nulls included; nothing is checked
         * until getArguments runs.
         */
        public NavDirections actionNote(Note note, String option, String
                image) {
            return new ActionNote(note, option, image);
        }

        public NavDirections actionList(Note note, String option) {
            return new ActionList(note, option);
        }
    }

    private static final class ActionNote implements NavDirections {
        private final Note note;

        private final String option;

        private final String image;

        public ActionNote(Note note, String option, String image) {
            this.note = note;
            this.option = option;
            this.image = image;
        }

        @Override
        public int getActionId() {
            return R.id.actionNote;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The branch depends only on Note's declared type, never on the instance, so every
            // call takes the same path. If Note were neither Parcelable nor Serializable, every
            // call would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Note.class)) {
                __result.putParcelable("note", (Parcelable) this.note);
            } else if (Serializable.class.isAssignableFrom(Note.class)) {
                __result.putSerializable("note", (Serializable) (Object) this.note);
            } else {
                throw new UnsupportedOperationException(Note.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The strings go in as given, so a null option or image is stored as a null value
            // under its key.
            __result.putString("option", this.option);
            __result.putString("image", this.image);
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
            ActionNote that = (ActionNote) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
            // null fields compare safely.
            if (!Intrinsics.areEqual(this.note, that.note)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.option, that.option)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fold that multiplies by 31 and counts null as 0. For example, a null note, option
            // "a" (hash 97) and a null image give 0, then 97, then 31*97 = 3007.
            int result = 0;
            result = 31 * result + (this.note == null ? 0 : this.note.hashCode());
            result = 31 * result + (this.option == null ? 0 : this.option.hashCode());
            result = 31 * result + (this.image == null ? 0 : this.image.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ActionNote(note=" + note + ", option=" + option + ", image=" + image + ")";
        }
    }

    /**
     * Same shape as ActionNote without the image argument, and sent under the list action id
     * instead.
     */
    private static final class ActionList implements NavDirections {
        private final Note note;

        private final String option;

        public ActionList(Note note, String option) {
            this.note = note;
            this.option = option;
        }

        @Override
        public int getActionId() {
            return R.id.actionList;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (Parcelable.class.isAssignableFrom(Note.class)) {
                // Same type check as ActionNote on Note's declared type; the Bundle here holds
                // only note and option.
                __result.putParcelable("note", (Parcelable) this.note);
            } else if (Serializable.class.isAssignableFrom(Note.class)) {
                __result.putSerializable("note", (Serializable) (Object) this.note);
            } else {
                throw new UnsupportedOperationException(Note.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.putString("option", this.option);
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
            ActionList that = (ActionList) object;
            if (!Intrinsics.areEqual(this.note, that.note)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.option, that.option)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: a null note and option "a" give 0, then 97. With a note whose hash is 1,
            // the result is 31*1 + 97 = 128.
            int result = 0;
            result = 31 * result + (this.note == null ? 0 : this.note.hashCode());
            result = 31 * result + (this.option == null ? 0 : this.option.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ActionList(note=" + note + ", option=" + option + ")";
        }
    }
}
