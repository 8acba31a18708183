/*
 * Shows a popup window sized to its measured content, centered above a point inside an anchor
 * view, and dims the background as soon as it appears. The constructor shows the window itself, so
 * setCallback can only run after that. The share, archive and delete buttons pass their clicks to
 * that callback, and each one throws if no callback has been set yet.
 */
package com.welririx.notes.ui.home;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welririx.notes.R;
import com.welririx.notes.listeners.SelectionCallback;
import com.welririx.notes.ui2.PopupDimHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NotePopupMenu extends PopupWindow {
  private SelectionCallback callback;

  public NotePopupMenu(View contentView, ViewGroup viewGroup, float x, float y) {
    super();
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
    setContentView(contentView);
    // measure(0, 0) passes UNSPECIFIED for both axes, so the window takes its content's natural
    // size.
    contentView.measure(0, 0);
    setWidth(contentView.getMeasuredWidth());
    setHeight(contentView.getMeasuredHeight());
    setAnimationStyle(R.style.PopupAnimation);
    setClippingEnabled(false);
    setFocusable(true);
    setElevation(50.0F);

    contentView.findViewById(R.id.shareButton).setOnClickListener(v -> onShareClicked(this, v));
    contentView.findViewById(R.id.archiveButton).setOnClickListener(v -> onArchiveClicked(this, v));
    contentView.findViewById(R.id.deletedButton).setOnClickListener(v -> onDeleteClicked(this, v));

    // The platform setters are called only on the API levels that provide them.
    if (Build.VERSION.SDK_INT >= 23) {
      setOverlapAnchor(false);
    }

    if (Build.VERSION.SDK_INT >= 29) {
      setIsClippedToScreen(false);
      setIsLaidOutInScreen(true);
    }

    // Centers the popup horizontally on x and puts its bottom edge at y, relative to viewGroup.
    // Example: x = 200, y = 300, width 120 and height 80 give offsets 140 and 220. (int) x
    // truncates the float, and width / 2 uses integer division.
    showAsDropDown(viewGroup, (int) x - getWidth() / 2, (int) y - getHeight(), 0);
  }

  private static final void onShareClicked(NotePopupMenu this$0, View v) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    SelectionCallback selectionCallback = this$0.callback;
    if (selectionCallback != null) {
      selectionCallback.onShare();
    } else {
      // throwUninitializedPropertyAccessException always throws, so the throw null after it is
      // never reached.
      Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
      throw null;
    }
  }

  private static final void onArchiveClicked(NotePopupMenu this$0, View v) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    SelectionCallback selectionCallback = this$0.callback;
    if (selectionCallback != null) {
      selectionCallback.onArchive();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
      throw null;
    }
  }

  private static final void onDeleteClicked(NotePopupMenu this$0, View v) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    SelectionCallback selectionCallback = this$0.callback;
    if (selectionCallback != null) {
      selectionCallback.onDelete();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
      throw null;
    }
  }

  public final void setCallback(SelectionCallback callback) {
    Intrinsics.checkNotNullParameter(callback, "popupMenuCallback");
    this.callback = callback;
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
    super.showAsDropDown(anchor, xoff, yoff, gravity);
    PopupDimHelper popupDimHelper = PopupDimHelper.INSTANCE;
    View contentView = getContentView();
    Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
    popupDimHelper.dimBackground(contentView);
  }
}
