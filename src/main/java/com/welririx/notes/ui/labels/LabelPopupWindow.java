/*
 * Shows a small rename/delete menu as a popup the moment it is constructed, placed from a touch
 * point inside an anchor view group, and hands its content view to PopupDimHelper.dimBackground
 * once shown. Each button reports through a CheckListener: rename sends true and delete sends
 * false. The listener can only be set after construction, so callers must call
 * setPopupMenuCallback before the user can tap; a tap without it throws
 * UninitializedPropertyAccessException.
 */
package com.welririx.notes.ui.labels;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welririx.notes.R;
import com.welririx.notes.listeners.CheckListener;
import com.welririx.notes.ui2.PopupDimHelper;

import kotlin.jvm.internal.Intrinsics;

  public final class LabelPopupWindow extends PopupWindow {
      private CheckListener popupMenuCallback;
    public LabelPopupWindow(
            final View contentView,
            final ViewGroup viewGroup,
            final float touchX,
            final float touchY) {
      super();
      Intrinsics.checkNotNullParameter(contentView, "contentView");
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      setContentView(contentView);
      // A measure spec of 0 is UNSPECIFIED with size 0, so the content reports its natural size,
      // which then becomes the popup's width and height.
      contentView.measure(0, 0);
      setWidth(contentView.getMeasuredWidth());
      setHeight(contentView.getMeasuredHeight());
      setAnimationStyle(R.style.PopupAnimation);
      // Lets the popup extend past the screen edges instead of being pushed back inside them.
      setClippingEnabled(false);
      setFocusable(true);
      setElevation(50F);
        ((TextView)contentView.findViewById(R.id.renameLabelButton)).setOnClickListener((view) -> onRenameClicked(LabelPopupWindow.this, view));
        ((TextView)contentView.findViewById(R.id.deleteLabelButton)).setOnClickListener((view) -> onDeleteClicked(LabelPopupWindow.this, view));
      // setOverlapAnchor exists only from API 23, and the two calls below only from API 29.
      if (android.os.Build.VERSION.SDK_INT >= 23) {
        this.setOverlapAnchor(false);
      }

      if (android.os.Build.VERSION.SDK_INT >= 29) {
        this.setIsClippedToScreen(false);
        this.setIsLaidOutInScreen(true);
      }
        // Centre the popup horizontally on the touch point, just above it
        showAsDropDown(viewGroup, (int)touchX-getWidth()/2, (int) touchY - getHeight(), 0);
    }
    private static final void onRenameClicked(LabelPopupWindow popupWindow, View v) {
        CheckListener callback = popupWindow.popupMenuCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
        }
        callback.onChecked(true);
    }
    private static final void onDeleteClicked(LabelPopupWindow popupWindow, View v) {
        CheckListener callback = popupWindow.popupMenuCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
        }
        callback.onChecked(false);
    }
    public final void setPopupMenuCallback(CheckListener popupMenuCallback) {
        Intrinsics.checkNotNullParameter(popupMenuCallback, "popupMenuCallback");
        this.popupMenuCallback = popupMenuCallback;
    }


    @Override
    public void showAsDropDown(final View anchor, final int xoff, final int yoff, int gravity) {
      // PopupDimHelper runs only after the popup is shown. Since the constructor calls this
      // override, that step also happens on construction.
      super.showAsDropDown(anchor, xoff, yoff, gravity);
      PopupDimHelper par = PopupDimHelper.INSTANCE;
      View contentView = this.getContentView();
      Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
      par.dimBackground(contentView);
    }

        }
