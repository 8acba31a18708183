/*
 * Binds the view-mode dialog, a corner container with grid and list radio ripples under a
 * FrameLayout root. inflate builds settings_d_view without attaching, optionally adds it to the
 * parent, then calls bind, which checks the three ids in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.widgets.ELinearLayoutCorner;
import com.welririx.notes.utils.view.widgets.ERadioRipple;

public final class SettingsViewModeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ELinearLayoutCorner cornerDialog;

  @NonNull
  public final ERadioRipple gridButton;

  @NonNull
  public final ERadioRipple listButton;

  private SettingsViewModeBinding(@NonNull FrameLayout rootView,
      @NonNull ELinearLayoutCorner cornerDialog, @NonNull ERadioRipple gridButton,
      @NonNull ERadioRipple listButton) {
    this.rootView = rootView;
    this.cornerDialog = cornerDialog;
    this.gridButton = gridButton;
    this.listButton = listButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent before
    // any addView.
    View root = inflater.inflate(R.layout.settings_d_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsViewModeBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    missingId: {
      // Uses the same cornerDialogContainer id as the theme dialog, so both dialogs find their
      // container under one id.
      id = R.id.cornerDialogContainer;
      ELinearLayoutCorner cornerDialog = rootView.findViewById(id);
      if (cornerDialog == null) {
        break missingId;
      }

      id = R.id.gridButton;
      ERadioRipple gridButton = rootView.findViewById(id);
      if (gridButton == null) {
        break missingId;
      }

      id = R.id.listButton;
      ERadioRipple listButton = rootView.findViewById(id);
      if (listButton == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new SettingsViewModeBinding((FrameLayout) rootView, cornerDialog, gridButton,
          listButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
