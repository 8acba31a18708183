/*
 * Reads the required Label argument back out of a navigation Bundle and holds it as an immutable,
 * value-compared wrapper. fromBundle, called either statically or through Companion, is the entry
 * point. It expects the key "label" as written by LabelFragmentDirections, and rejects a missing
 * key, a null value, or a Label type that cannot be stored in a Bundle.
 */
package com.welririx.notes.ui.labels;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welririx.notes.data.model.Label;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LabelSelectFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final Label label;

  public LabelSelectFragmentArgs(final Label label) {
    Intrinsics.checkNotNullParameter(label, "label");
    this.label = label;
  }

  public static final LabelSelectFragmentArgs fromBundle(final Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final Label getLabel() {
    return this.label;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LabelSelectFragmentArgs)) {
      return false;
    }
    final LabelSelectFragmentArgs that = (LabelSelectFragmentArgs)other;
    if (!Intrinsics.areEqual(this.label, that.label)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.label.hashCode();
  }

  @Override
  public String toString() {
    return (((("LabelSelectFragmentArgs(" + "label=") + this.label) + ")"));
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final LabelSelectFragmentArgs fromBundle(final Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set first so that bundle.get can load the app's Label class when it
      // unmarshals the stored value.
      bundle.setClassLoader(LabelSelectFragmentArgs.class.getClassLoader());
      Label label;
      // A missing key and a stored null both throw IllegalArgumentException. Only a Label type
      // that is neither Parcelable nor Serializable throws UnsupportedOperationException.
      if (bundle.containsKey("label")) {
        if (Parcelable.class.isAssignableFrom(Label.class)
            || Serializable.class.isAssignableFrom(Label.class)) {
          label = (Label)bundle.get("label");
          if (label == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
          }
        } else {
          throw new UnsupportedOperationException(Label.class.getName()
              + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
      }
      return new LabelSelectFragmentArgs(label);
    }
  }
}
