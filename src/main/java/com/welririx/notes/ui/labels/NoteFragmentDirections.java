/*
 * Builds the navigation request for the note action. Companion.actionNote wraps a Note plus option
 * and image strings in ActionNote, which supplies the action id and a Bundle with the keys "note",
 * "option" and "image". None of the three values is null-checked, so each may be null and is
 * carried as is. equals, hashCode and toString all accept null fields.
 */
package com.welririx.notes.ui.labels;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Note;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NoteFragmentDirections {
  public static final Companion Companion = new Companion(null);

  private static final class ActionNote implements NavDirections {
    private final Note note;
    private final String  option;
    private final String  image;

    public ActionNote(final Note note, final String option, final String image) {
      this.note = note;
      this.option = option;
      this.image = image;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The Note's storage form is picked at run time. A Note type that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException before option and image are added.
      if (Parcelable.class.isAssignableFrom(Note.class)) {
        result.putParcelable("note", (Parcelable) this.note);
      } else if (Serializable.class.isAssignableFrom(Note.class)) {
        result.putSerializable("note", (Serializable) (Object) this.note);
      } else {
        throw new UnsupportedOperationException(Note.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      result.putString("option", option);
      result.putString("image", image);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.actionNote;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionNote)) return false;
      ActionNote that = (ActionNote) other;
if ((Intrinsics.areEqual(note, that.note)) && (Intrinsics.areEqual(option, that.option)) && (Intrinsics.areEqual(image, that.image))) return true;
       return false;
    }

    @Override
    public int hashCode() {
      int result = 0;
      // Null fields count as 0 in the usual 31-multiplier combination. For example, with note and
      // image null and option hashing to 5, the result is (0*31+5)*31+0 = 155.
      result = ((note == null ? 0 : note.hashCode()) * 31) + (option == null ? 0 : option.hashCode());
      result = (result * 31) + (image == null ? 0 : image.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "ActionNote(note=" + note + ", option=" + option + ", image=" + image + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections actionNote(final Note note, final String option, final String image) {
      return new ActionNote(note, option, image);
    }
  }
}
