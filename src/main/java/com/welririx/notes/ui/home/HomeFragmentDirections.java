/*
 * Builds the NavDirections objects for the actions that leave the home screen, all through one
 * static DirectionsFactory. Actions with no arguments return ActionOnlyNavDirections, which
 * carries only the action id. actionNote and actionList return private value classes. Their
 * getArguments packs the note and strings into a Bundle under fixed keys, and their equals and
 * hashCode compare exactly those fields.
 */
package com.welririx.notes.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Note;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation actions from the home screen. Each action gives its destination id from getActionId()
 * and its arguments from getArguments().
 */
public final class HomeFragmentDirections {
  public static final DirectionsFactory factory;

  static {
    // This is the single shared factory. The DefaultConstructorMarker constructor only forwards to the private one.
    factory = new DirectionsFactory(null);
  }

  public static final class DirectionsFactory {
    private DirectionsFactory() {
    }

    public DirectionsFactory(DefaultConstructorMarker marker) {
       this();
    }

    /**
     * option and image are stored as given. Either may be null, and a null is written to the
     * Bundle as a null string.
     */
    public final NavDirections actionNote(Note note, String option,
        String image) {
        return new ActionNoteAction(note, option, image);
    }

    public final NavDirections actionSearch() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.actionSearch);
    }

    public final NavDirections actionList(Note note, String option) {
        return new ActionListAction(note, option);
    }

    public final NavDirections actionMenu() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.actionMenu);
    }

    private static final class ActionNoteAction implements NavDirections {
      private final Note note;

      private final String option;
        private final String image;

        public ActionNoteAction(Note note, String option, String image) {
        this.note = note;
        this.option = option;
        this.image = image;
      }

      @Override
      public Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch depends on Note's class, not on the instance, so a null note still takes the
        // Parcelable or Serializable path and is stored as null. The exception is thrown only when
        // the Note class implements neither interface.
        if (Parcelable.class.isAssignableFrom(Note.class)) {
          result.putParcelable("note", this.note);
        } else if (Serializable.class.isAssignableFrom(Note.class)) {
          result.putSerializable("note", (Serializable) (Object) this.note);
        } else {
          throw new UnsupportedOperationException(Intrinsics.stringPlus(Note.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        result.putString("option", this.option);
        result.putString("image", this.image);
        return result;
      }

      @Override
      public int getActionId() {
        return R.id.actionNote;
      }

      public boolean equals(Object other) {
        if (this == other)
          return true;
        if (!(other instanceof ActionNoteAction))
          return false;
        ActionNoteAction action = (ActionNoteAction)other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so two actions
        // built from equal notes and strings compare equal.
        return (Intrinsics.areEqual(this.note, action.note) && Intrinsics.areEqual(this.option, action.option) && Intrinsics.areEqual(image, action.image));
      }

      public int hashCode() {
        // A null field counts as 0. Example: with note and image null and option "a" (hash 97),
        // the steps give 0, then 31*0+97 = 97, then 31*97+0 = 3007.
        int result = (this.note == null) ? 0 : this.note.hashCode();
        result = 31 * result + ((this.option == null) ? 0 : this.option.hashCode());
        return 31 * result + (image == null ? 0 : image.hashCode());
      }

      public String toString() {
          return "ActionNote(note=" + this.note + ", option=" + this.option + ", image=" + image + ')';
      }
    }

    private static final class ActionListAction implements NavDirections {
      private final Note note;

      private final String option;

      public ActionListAction(Note note, String option) {
        this.note = note;
        this.option = option;
      }

      @Override
      public Bundle getArguments() {
        Bundle result = new Bundle();
        // Makes the same Parcelable-then-Serializable choice as ActionNoteAction, but writes no
        // image key.
        if (Parcelable.class.isAssignableFrom(Note.class)) {
          result.putParcelable("note", this.note);
        } else if (Serializable.class.isAssignableFrom(Note.class)) {
          result.putSerializable("note", (Serializable) (Object) this.note);
        } else {
          throw new UnsupportedOperationException(Intrinsics.stringPlus(Note.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        result.putString("option", this.option);
        return result;
      }

      @Override
      public int getActionId() {
        return R.id.actionList;
      }

      public boolean equals(Object other) {
        if (this == other)
          return true;
        if (!(other instanceof ActionListAction))
          return false;
        ActionListAction action = (ActionListAction)other;
        // Only note and option take part, so an ActionListAction never equals an ActionNoteAction,
        // even when the shared fields match.
        return Intrinsics.areEqual(this.note, action.note) && Intrinsics.areEqual(this.option, action.option);
      }

      public int hashCode() {
        // Example: with note null and option "a", the steps give 0, then 31*0+97 = 97.
        int result = (this.note == null) ? 0 : this.note.hashCode();
        return 31 * result + ((this.option == null) ? 0 : this.option.hashCode());
      }

      public String toString() {
        return "ActionList(note=" + this.note + ", option=" + this.option + ')';
      }
    }
  }
}
