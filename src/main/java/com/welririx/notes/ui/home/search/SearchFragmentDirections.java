/*
 * Builds the navigation actions the search screen can fire. Companion offers one factory per
 * action, and each factory returns a private NavDirections that carries a resource action id and
 * packs its values under fixed keys. Note and Label values go in as Parcelable or Serializable,
 * chosen by testing the class rather than the instance. Strings and ints go in directly. Each
 * direction defines equals, hashCode and toString over all its arguments, so equal arguments give
 * equal directions.
 */
package com.welririx.notes.ui.home.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Label;
import com.welririx.notes.data.model.Note;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SearchFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Carries a note and an option string; neither is null-checked here, so either may be null.
     */
    private static final class ActionListDirection implements NavDirections {
        private final Note note;
        private final String option;

        public ActionListDirection(Note note, String option) {
            this.note = note;
            this.option = option;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The branch depends only on Note's class, so a null note still takes this path and is
            // stored as null under the key.
            if (Parcelable.class.isAssignableFrom(Note.class)) {
                bundle.putParcelable("note", this.note);
            } else if (Serializable.class.isAssignableFrom(Note.class)) {
                bundle.putSerializable("note", (Serializable) (Object) this.note);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Note.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The option is stored as given, null included.
            bundle.putString("option", this.option);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionList;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionListDirection)) {
                return false;
            }
            ActionListDirection actionListDirection = (ActionListDirection) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two directions whose notes are
            // both null can still match.
            if (!Intrinsics.areEqual(this.note, actionListDirection.note) || !Intrinsics.areEqual(this.option, actionListDirection.option)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Note note = this.note;
            int optionHash = 0;
            // Combines the values as noteHash * 31 + optionHash, with 0 for null: a null note and
            // option "a" give 0 * 31 + 97 = 97.
            int hashCode = (note == null ? 0 : note.hashCode()) * 31;
            String option = this.option;
            if (option != null) {
                optionHash = option.hashCode();
            }
            return hashCode + optionHash;
        }

        public String toString() {
            return "ActionList(note=" + this.note + ", option=" + ((Object) this.option) + ')';
        }
    }

    private static final class ActionNoteDirection implements NavDirections {
        private final String image;
        private final Note note;
        private final String option;

        /**
         * The parameters come as note, option, image, which differs from the order the fields are
         * declared in.
         */
        public ActionNoteDirection(Note note, String option, String image) {
            this.note = note;
            this.option = option;
            this.image = image;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(Note.class)) {
                bundle.putParcelable("note", this.note);
            } else if (Serializable.class.isAssignableFrom(Note.class)) {
                bundle.putSerializable("note", (Serializable) (Object) this.note);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Note.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putString("option", this.option);
            // The image is written like the option, as a plain string that may be null.
            bundle.putString("image", this.image);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionNote;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionNoteDirection)) {
                return false;
            }
            ActionNoteDirection actionNoteDirection = (ActionNoteDirection) obj;
            if (!Intrinsics.areEqual(this.note, actionNoteDirection.note) || !Intrinsics.areEqual(this.option, actionNoteDirection.option) || !Intrinsics.areEqual(this.image, actionNoteDirection.image)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Note note = this.note;
            int imageHash = 0;
            // Folds the values as ((noteHash * 31) + optionHash) * 31 + imageHash, with nulls
            // counting 0: a null note, option "a" and null image give (0 + 97) * 31 + 0 = 3007.
            int hashCode = (note == null ? 0 : note.hashCode()) * 31;
            String option = this.option;
            int hashCode2 = (hashCode + (option == null ? 0 : option.hashCode())) * 31;
            String image = this.image;
            if (image != null) {
                imageHash = image.hashCode();
            }
            return hashCode2 + imageHash;
        }

        public String toString() {
            return "ActionNote(note=" + this.note + ", option=" + ((Object) this.option) + ", image=" + ((Object) this.image) + ')';
        }
    }

    private static final class ActionLabelsDirection implements NavDirections {
        private final Label label;

        public ActionLabelsDirection(Label label) {
            // Rejecting null here is what lets hashCode call label.hashCode with no null guard.
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Makes the same class-based choice as for Note, under the key label.
            if (Parcelable.class.isAssignableFrom(Label.class)) {
                bundle.putParcelable("label", this.label);
            } else if (Serializable.class.isAssignableFrom(Label.class)) {
                bundle.putSerializable("label", (Serializable) (Object) this.label);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Label.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionLabels;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionLabelsDirection)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, ((ActionLabelsDirection) obj).label)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.label.hashCode();
        }

        public String toString() {
            return "ActionLabels(label=" + this.label + ')';
        }
    }

    private static final class ActionColorsDirection implements NavDirections {
        private final int color;

        public ActionColorsDirection(int color) {
            this.color = color;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The int goes in under color, the key that SearchColorFragmentArgs.fromBundle
            // requires, so that reader accepts this bundle.
            bundle.putInt("color", this.color);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionColors;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionColorsDirection)) {
                return false;
            }
            if (this.color != ((ActionColorsDirection) obj).color) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The color doubles as the hash, consistent with equals comparing only color.
            return this.color;
        }

        public String toString() {
            return "ActionColors(color=" + this.color + ')';
        }
    }

    /**
     * The direction classes are private, so code outside this class can obtain a direction only
     * through these factories, and only as a NavDirections.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionList(Note note, String option) {
            return new ActionListDirection(note, option);
        }

        public final NavDirections actionNote(Note note, String option, String image) {
            return new ActionNoteDirection(note, option, image);
        }

        public final NavDirections actionLabels(Label label) {
            // A null label fails here, at the factory, before the constructor repeats the check.
            Intrinsics.checkNotNullParameter(label, "label");
            return new ActionLabelsDirection(label);
        }

        public final NavDirections actionColors(int color) {
            return new ActionColorsDirection(color);
        }
    }
}
