/*
 * Holds typed references to the four ripple buttons of the home menu layout, whose root is a
 * FrameLayout. Callers either call inflate, which builds the layout and hands the new view to
 * bind, or pass an already inflated view straight to bind. bind looks each button up by id in a
 * fixed order and throws on the first one missing, so any instance it returns holds all four
 * views.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.widgets.ELinearLayoutRipple;

public final class HomeMenuBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ELinearLayoutRipple archiveButton;

  @NonNull
  public final ELinearLayoutRipple deletedButton;

  @NonNull
  public final ELinearLayoutRipple labelButton;

  @NonNull
  public final ELinearLayoutRipple settingsButton;

  private HomeMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ELinearLayoutRipple archiveButton, @NonNull ELinearLayoutRipple deletedButton,
      @NonNull ELinearLayoutRipple labelButton, @NonNull ELinearLayoutRipple settingsButton) {
    this.rootView = rootView;
    this.archiveButton = archiveButton;
    this.deletedButton = deletedButton;
    this.labelButton = labelButton;
    this.settingsButton = settingsButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root gets layout params from it, but does not attach
    // here; attaching happens below only when asked, and a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    // Each failed lookup breaks out of this block with id still set to that view; for example, if
    // deletedButton is missing, the message names R.id.deletedButton and the later buttons are
    // never searched.
    missingId: {
      id = R.id.archiveButton;
      ELinearLayoutRipple archiveButton = rootView.findViewById(id);
      if (archiveButton == null) {
        break missingId;
      }

      id = R.id.deletedButton;
      ELinearLayoutRipple deletedButton = rootView.findViewById(id);
      if (deletedButton == null) {
        break missingId;
      }

      id = R.id.labelButton;
      ELinearLayoutRipple labelButton = rootView.findViewById(id);
      if (labelButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ELinearLayoutRipple settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      // The cast assumes the root itself is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new HomeMenuBinding((FrameLayout) rootView, archiveButton, deletedButton, labelButton,
          settingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
