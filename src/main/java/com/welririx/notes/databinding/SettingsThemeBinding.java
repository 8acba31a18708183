/*
 * Binds the theme-choice dialog: a rounded corner container and three radio ripples for dark,
 * light and system themes, under a FrameLayout root. inflate builds settings_d_theme detached,
 * adds it to the parent only when asked, and passes it to bind. bind looks each view up in a fixed
 * order and throws on the first one missing, so a returned binding always has all four views.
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

public final class SettingsThemeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ELinearLayoutCorner cornerDialog;

  @NonNull
  public final ERadioRipple darkButton;

  @NonNull
  public final ERadioRipple lightButton;

  @NonNull
  public final ERadioRipple systemButton;

  private SettingsThemeBinding(@NonNull FrameLayout rootView,
      @NonNull ELinearLayoutCorner cornerDialog, @NonNull ERadioRipple darkButton,
      @NonNull ERadioRipple lightButton, @NonNull ERadioRipple systemButton) {
    this.rootView = rootView;
    this.cornerDialog = cornerDialog;
    this.darkButton = darkButton;
    this.lightButton = lightButton;
    this.systemButton = systemButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails in the addView below.
    View root = inflater.inflate(R.layout.settings_d_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsThemeBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    missingId: {
      // The id is cornerDialogContainer while the field is cornerDialog, so renaming one does not
      // rename the other.
      id = R.id.cornerDialogContainer;
      ELinearLayoutCorner cornerDialog = rootView.findViewById(id);
      if (cornerDialog == null) {
        break missingId;
      }

      id = R.id.darkButton;
      ERadioRipple darkButton = rootView.findViewById(id);
      if (darkButton == null) {
        break missingId;
      }

      id = R.id.lightButton;
      ERadioRipple lightButton = rootView.findViewById(id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.systemButton;
      ERadioRipple systemButton = rootView.findViewById(id);
      if (systemButton == null) {
        break missingId;
      }

      return new SettingsThemeBinding((FrameLayout) rootView, cornerDialog, darkButton,
          lightButton, systemButton);
    }
    // id still holds the lookup that failed, for example lightButton when darkButton was found but
    // lightButton was not, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
