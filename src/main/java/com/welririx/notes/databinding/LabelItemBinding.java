/*
 * Wraps the search label item layout without data binding. inflate builds the view and attaches it
 * if asked, and bind casts the root to the label card and finds the label text by R.id.labelTv.
 * getRoot returns the same card that labelCard holds.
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

public final class LabelItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView labelCard;

  @NonNull
  public final MaterialTextView labelText;

  private LabelItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView labelCard,
      @NonNull MaterialTextView labelText) {
    this.rootView = rootView;
    this.labelCard = labelCard;
    this.labelText = labelText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the view is attached
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.search_labels_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing resource when labelTv is absent. Throws
   * ClassCastException if the root is not a MaterialCardView.
   */
  @NonNull
  public static LabelItemBinding bind(@NonNull View rootView) {
    // The root view itself is the label card.
    MaterialCardView labelCard = (MaterialCardView) rootView;
    MaterialTextView labelText = (MaterialTextView) rootView.findViewById(R.id.labelTv);
    if (labelText == null) {
      // getResourceName gives the full package:type/entry form of the id for the error message.
      String missingId = rootView.getResources().getResourceName(R.id.labelTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LabelItemBinding((MaterialCardView) rootView, labelCard, labelText);
  }
}
