/*
 * Builds the navigation action that leaves the note screen, carrying a Note under "note" and a
 * string under "option". The static actionCreateDraw forwards to the Companion, which returns a
 * private ActionCreateDraw. Navigation then reads its action id and asks it for the argument
 * Bundle. The Note's serialisation form is chosen only when getArguments runs, not when the action
 * is created.
 */
package com.welririx.notes.ui.notes.note;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Note;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NoteFragmentDirections {
    public static final NoteFragmentDirections.Companion Companion = new NoteFragmentDirections.Companion(null);

    public static final NavDirections actionCreateDraw(Note note, String option) {
        return Companion.actionCreateDraw(note, option);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionCreateDraw(Note note, String option) {
            return new NoteFragmentDirections.ActionCreateDraw(note, option);
        }
    }

    /**
     * Value object for one navigation request; equality and hashing depend only on note and
     * option.
     */
    private static final class ActionCreateDraw implements NavDirections {
        private final Note note;
        private final String option;

        public ActionCreateDraw(Note note, String option) {
            this.note = note;
            this.option = option;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Parcelable is used when available and Serializable otherwise; a Note that is neither
            // throws UnsupportedOperationException when the arguments are built.
            if (Parcelable.class.isAssignableFrom(Note.class)) {
                result.putParcelable("note", this.note);
            } else {
                if (!Serializable.class.isAssignableFrom(Note.class)) {
                    throw new UnsupportedOperationException(Note.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // The cast goes through Object so it compiles; the runtime check above guarantees
                // the value is Serializable.
                result.putSerializable("note", (Serializable) (Object) note);
            }

            // The option is stored even when null.
            result.putString("option", this.option);
            return result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action this object triggers.
            return R.id.actionCreateDraw;
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("ActionCreateDraw(note=");
            builder.append(this.note);
            builder.append(", option=");
            builder.append(this.option);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public int hashCode() {
            Note note = this.note;
            // Nulls count as 0. With note hash 5 and option hash 7 the result is 5*31 + 7 = 162.
            int hash = note != null ? note.hashCode() : 0;
            int result = hash * 31;
            String text = this.option;
            hash = text != null ? text.hashCode() : 0;
            return result + hash;
        }

        @Override
        public boolean equals(Object other) {
            // Identical references are equal; otherwise the other object must be an
            // ActionCreateDraw with matching note and option, null-tolerant.
            if (this != other) {
                if (other instanceof NoteFragmentDirections.ActionCreateDraw) {
                    NoteFragmentDirections.ActionCreateDraw
                            action = (NoteFragmentDirections.ActionCreateDraw)other;
                    if (Intrinsics.areEqual(this.note, action.note) && Intrinsics.areEqual(this.option, action.option)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
