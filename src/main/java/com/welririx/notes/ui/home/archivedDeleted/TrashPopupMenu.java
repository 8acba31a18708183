/*
 * A popup with restore and delete-forever buttons that sizes and shows itself during construction,
 * centred horizontally on a point, with its bottom at that point, and dims the background. Clicks
 * are forwarded to a ViewCallback given later through setCallback; a click that comes before that
 * call throws.
 */
package com.welririx.notes.ui.home.archivedDeleted;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welririx.notes.R;
import com.welririx.notes.listeners.ViewCallback;
import com.welririx.notes.ui2.PopupDimHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TrashPopupMenu extends PopupWindow {
    public TrashPopupMenu(View value, ViewGroup viewGroup, float x, float y) {
        Intrinsics.checkNotNullParameter(value, "contentView");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        setContentView(value);
        // Unspecified measure specs give the content its natural size, which becomes the popup
        // size and drives the offsets below.
        value.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(value.getMeasuredWidth());
        setHeight(value.getMeasuredHeight());
        setAnimationStyle(R.style.PopupAnimation);
        // With clipping disabled, the popup can extend past a screen edge instead of being pushed
        // back inside it.
        setClippingEnabled(false);
        setFocusable(true);
        setElevation(50);

        TextView restoreButton = value.findViewById(R.id.restoreButton);
        restoreButton.setOnClickListener(view -> onRestoreClick(this, view));

        TextView deleteForeverButton = value.findViewById(R.id.deleteForeverButton);
        deleteForeverButton.setOnClickListener(view -> onDeleteForeverClick(this, view));

        // setOverlapAnchor needs API 23 and the two screen setters need API 29, so older devices
        // skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { setOverlapAnchor(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setIsClippedToScreen(false);
            setIsLaidOutInScreen(true);
        }

        // Example: x = 120.9 truncates to 120, so a width of 80 gives an x offset of 80; y = 400
        // with height 100 gives a y offset of 300.
        showAsDropDown(viewGroup, ((int) x) - getWidth() / 2, ((int) y) - getHeight(), Gravity.NO_GRAVITY);
    }

    private static void onRestoreClick(TrashPopupMenu trashPopupMenu, View view) {
        ViewCallback callback = trashPopupMenu.callback;
        // setCallback must come first, because a missing callback raises the
        // uninitialized-property exception; the throw null after it is never reached.
        if (callback != null) {
            callback.onRestore();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
            throw null;
        }
    }

    private static void onDeleteForeverClick(TrashPopupMenu trashPopupMenu, View view) {
        ViewCallback callback = trashPopupMenu.callback;
        if (callback != null) {
            callback.onDeleteForever();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
            throw null;
        }
    }

    private ViewCallback callback;

    public final void setCallback(ViewCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "popupMenuCallback");
        this.callback = callback;
    }

    /**
     * Also runs for the show in the constructor, so the background is dimmed every time this popup
     * appears.
     */
    @Override public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        super.showAsDropDown(anchor, xOff, yOff, gravity);
        PopupDimHelper popupDimHelper = PopupDimHelper.INSTANCE;
        View contentView = getContentView();
        Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
        popupDimHelper.dimBackground(contentView);
    }
}
