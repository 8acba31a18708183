/*
 * Carries the three navigation arguments a note screen receives: a Note under the key "note" and
 * two strings under "option" and "image". The static fromBundle forwards to the single Companion
 * instance, which checks that each key is present, reads the values and builds an immutable
 * holder. equals, hashCode and toString each use all three fields, so two holders with the same
 * values compare and hash alike.
 */
package com.welririx.notes.ui.notes.note;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welririx.notes.data.model.Note;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NoteFragmentArgs implements NavArgs {
    /**
     * Single shared instance that the static fromBundle delegates to.
     */
    public static final NoteFragmentArgs.Companion Companion = new NoteFragmentArgs.Companion(null);
    private final Note note;
    private final String option;
    private final String image;

    public static final NoteFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Stores each value as given; any of the three may be null.
     */
    public NoteFragmentArgs(Note note, String o, String i) {
        this.note = note;
        this.option = o;
        this.image = i;
    }

    public final Note getNote() {
        return this.note;
    }

    public final String getOption(){
        return option;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise the other object must be a
        // NoteFragmentArgs whose three fields each match, with two nulls counting as a match.
        if (this != other) {
            if (other instanceof NoteFragmentArgs) {
                NoteFragmentArgs args = (NoteFragmentArgs)other;
                if (Intrinsics.areEqual(this.note, args.note) && Intrinsics.areEqual(this.option, args.option) && Intrinsics.areEqual(this.image, args.image)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Note note = this.note;
        // Null fields count as 0, and int overflow simply wraps. With field hashes 1, 2 and 3 the
        // result is (1*31 + 2)*31 + 3 = 1026.
        int hash = note != null ? note.hashCode() : 0;
        int result = hash * 31;
        String text = this.option;
        hash = text != null ? text.hashCode() : 0;
        result = (result + hash) * 31;
        text = this.image;
        hash = text != null ? text.hashCode() : 0;
        return result + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("NoteFragmentArgs(note=");
        builder.append(this.note);
        builder.append(", option=");
        builder.append(this.option);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NoteFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Unmarshalling the Note needs this class's loader; without it the bundle may fail to
            // find the app's model class.
            bundle.setClassLoader(NoteFragmentArgs.class.getClassLoader());
            // Only the key's presence is checked, so a key mapped to null passes and yields a null
            // field.
            if (!bundle.containsKey("note")) {
                throw new IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue");
            }
            // The type is checked before anything is read, so a Note that is neither Parcelable
            // nor Serializable fails here rather than at the cast.
            if (!Parcelable.class.isAssignableFrom(Note.class) && !Serializable.class.isAssignableFrom(Note.class)) {
                throw new UnsupportedOperationException(Note.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns Object; a stored value of another type throws ClassCastException
            // here.
            Note note = (Note) bundle.get("note");

            if (!bundle.containsKey("option")) {
                throw new IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue");
            }
            // getString returns null when the stored value is not a String.
            String option = bundle.getString("option");

            if (!bundle.containsKey("image")) {
                throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
            }
            String image = bundle.getString("image");

            return new NoteFragmentArgs(note, option, image);
        }
    }
}
