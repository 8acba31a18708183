/*
 * Holds the note and option string handed to the list screen and rebuilds them from a navigation
 * Bundle. The static fromBundle delegates to the Companion, which requires both keys before
 * reading them. Instances are immutable and equal when both fields are equal.
 */
package com.welririx.notes.ui.notes.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welririx.notes.data.model.Note;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  private final Note note;

  private final String option;

  public ListFragmentArgs(Note note, String option) {
    this.note = note;
    this.option = option;
  }

  /**
   * Lets Java code call fromBundle on the class itself; it returns exactly what
   * Companion.fromBundle returns.
   */
  public static final ListFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final Note getNote() {
    return this.note;
  }

  public final String getOption() {
    return this.option;
  }

  @Override // java.lang.Object
  public boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    }
    if(!(other instanceof ListFragmentArgs)) {
      return false;
    }
    ListFragmentArgs o = (ListFragmentArgs) other;
    if(!Intrinsics.areEqual(this.note, o.note)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.option, o.option)) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Hash is note*31 + option with null as 0; a null note with option "a" gives 0*31 + 97 = 97.
    return (((this.note == null?0:this.note.hashCode())*31) + (this.option == null?0:this.option.hashCode()));
  }

  @Override // java.lang.Object
  public String toString() {
    return ((("ListFragmentArgs(note=" + this.note) + ", option=") + this.option) + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ListFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting the class loader first lets the Bundle unparcel the Note using this app's classes.
      bundle.setClassLoader(ListFragmentArgs.class.getClassLoader());
      Note note;
      if(!bundle.containsKey("note")) {
        throw new IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue");
      }
      // A Note that is neither Parcelable nor Serializable could never have been put in a Bundle,
      // so reading stops here with an exception.
      if(!Parcelable.class.isAssignableFrom(Note.class) && !Serializable.class.isAssignableFrom(Note.class)) {
        throw new UnsupportedOperationException(Intrinsics.stringPlus(Note.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      note = (Note)bundle.get("note");
      if(!bundle.containsKey("option")) {
        throw new IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue");
      }
      String option = bundle.getString("option");
      return new ListFragmentArgs(note, option);
    }
  }

}
