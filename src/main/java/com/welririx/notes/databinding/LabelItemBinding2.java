/*
 * Wraps a label item whose root is a MaterialCardView holding one MaterialTextView. inflate builds
 * the labels_item layout and passes it to bind, which checks for the text view and returns a
 * binding where the card serves both as root and as labelCard.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.notes.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LabelItemBinding2 {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView labelCard;

  @NonNull
  public final MaterialTextView labelText;

  private LabelItemBinding2(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView labelCard, @NonNull MaterialTextView labelText) {
    this.rootView = rootView;
    this.labelCard = labelCard;
    this.labelText = labelText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.labels_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelItemBinding2 bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException even when the text view exists.
    MaterialCardView labelCard = (MaterialCardView) rootView;

    // id holds the first required view id that could not be found
    int id;
    missingId: {
      id = R.id.labelTv;
      MaterialTextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      return new LabelItemBinding2((MaterialCardView) rootView, labelCard, labelTv);
    }
    // Reached only when labelTv is absent; getResourceName turns the id into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
