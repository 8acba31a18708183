/*
 * Describes the navigation action that leaves the draw screen carrying a note, an option string
 * and an image string. Callers get a NavDirections from actionNote; its ActionNote reports the
 * action id and packs the three values into a fresh Bundle on each getArguments call, and the
 * navigation library reads both to perform the move.
 */
package com.welririx.notes.ui.notes.draw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Note;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrawFragmentDirections {
  public static final Companion Companion = new Companion(null);

  public static final NavDirections actionNote(Note note, String option, String image) {
    return Companion.actionNote(note, option, image);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections actionNote(Note note, String option, String image) {
      return new ActionNote(note, option, image);
    }
  }

  /**
   * Immutable value object whose equality and hashing cover all three fields, so two directions
   * built from the same values are interchangeable.
   */
  private static final class ActionNote implements NavDirections {
    private final Note note;

    private final String option;

    private final String image;

    public ActionNote(Note note, String option, String image) {
      this.note = note;
      this.option = option;
      this.image = image;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Parcelable wins when Note supports both forms; if it supports neither, no Bundle can be
      // built and getArguments throws.
      if(Parcelable.class.isAssignableFrom(Note.class)) {
        bundle.putParcelable("note", this.note);
      }
      else if(Serializable.class.isAssignableFrom(Note.class)) {
        bundle.putSerializable("note", (Serializable) (Object) this.note);
      }
      else {
        throw new UnsupportedOperationException(Intrinsics.stringPlus(Note.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      bundle.putString("option", this.option);
      // A null option or image is stored as null under its key rather than being left out.
      bundle.putString("image", this.image);
      return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
      return R.id.actionNote;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if(this == other) {
        return true;
      }
      if(!(other instanceof ActionNote)) {
        return false;
      }
      ActionNote o = (ActionNote)other;
      if(!Intrinsics.areEqual(this.note, o.note)) {
        return false;
      }
      if(!Intrinsics.areEqual(this.option, o.option)) {
        return false;
      }
      if(!Intrinsics.areEqual(this.image, o.image)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Folds the hashes left to right as (note*31 + option)*31 + image, with null counting as 0;
      // a null note, option "a" and null image give (0 + 97)*31 + 0 = 3007.
      return (((this.note == null ? 0 : this.note.hashCode()) * 0x1F) + (this.option == null ? 0 : this.option.hashCode())) * 0x1F + (this.image == null ? 0 : this.image.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
      return String.format("ActionNote(note=%s, option=%s, image=%s)", this.note, this.option, this.image);
    }
  }

}
