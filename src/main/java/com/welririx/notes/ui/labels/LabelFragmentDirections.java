/*
 * Builds the navigation request for the label-select action. Companion.actionLabelSelect wraps a
 * non-null Label in ActionLabelSelect, and the Navigation component asks that object for its
 * action id and its argument Bundle. The label is stored under the key "label", the same key
 * LabelSelectFragmentArgs.fromBundle reads back, so the two must change together.
 */
package com.welririx.notes.ui.labels;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Label;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LabelFragmentDirections {
  public static final Companion Companion = new Companion(null);

  private static final class ActionLabelSelect implements NavDirections {
    private final Label label;

    public ActionLabelSelect(final Label label) {
      Intrinsics.checkNotNullParameter(label, "label");
      this.label = label;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The type check runs at run time on each call. If Label is neither Parcelable nor
      // Serializable, building the Bundle throws UnsupportedOperationException rather than
      // silently dropping the argument.
      if (Parcelable.class.isAssignableFrom(Label.class)) {
        result.putParcelable("label", (Parcelable) this.label);
      } else if (Serializable.class.isAssignableFrom(Label.class)) {
        result.putSerializable("label", (Serializable) (Object) this.label);
      } else {
        throw new UnsupportedOperationException(Label.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.actionLabelSelect;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionLabelSelect)) return false;
      ActionLabelSelect that = (ActionLabelSelect) other;
// Equality and hash depend on the label alone, so two requests for equal labels count as the same
// direction.
if ((Intrinsics.areEqual(label, that.label))) return true;
       return false;
    }

    @Override
    public int hashCode() {
      return label.hashCode();
    }

    @Override
    public String toString() {
      return "ActionLabelSelect(label=" + label + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections actionLabelSelect(final Label label) {
      Intrinsics.checkNotNullParameter(label, "label");
      return new ActionLabelSelect(label);
    }
  }
}
