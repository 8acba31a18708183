/*
 * Binds one checklist row laid out in a RelativeLayout: a checkbox, a drag handle image and an
 * editable text field. inflate builds list_item without attaching, optionally adds it to the
 * parent, then calls bind. bind finds the three views in the order CheckBox, DragHandle, ListItem
 * and returns a binding only when all are present.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.notes.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public final class ListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextInputEditText listItemText;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull ImageView dragHandle, @NonNull TextInputEditText listItemText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dragHandle = dragHandle;
    this.listItemText = listItemText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false gives the row layout params from the parent; the
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    // Whichever lookup fails first leaves its id here; with the checkbox present and the drag
    // handle missing, the exception names the DragHandle resource.
    missingId: {
      id = R.id.CheckBox;
      MaterialCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.DragHandle;
      ImageView dragHandle = rootView.findViewById(id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ListItem;
      TextInputEditText listItemText = rootView.findViewById(id);
      if (listItemText == null) {
        break missingId;
      }

      return new ListItemBinding((RelativeLayout) rootView, checkBox, dragHandle, listItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
