/*
 * A popup with restore and delete buttons that sizes and shows itself during construction, centred
 * horizontally on a point, with its bottom at that point, and dims what lies behind it. Button
 * clicks go to a ToggleListener supplied afterwards through setCallback; until that call, any
 * click throws.
 */
package com.welririx.notes.ui.home.archivedDeleted;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welririx.notes.R;
import com.welririx.notes.listeners.ToggleListener;
import com.welririx.notes.ui2.PopupDimHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ArchivedPopupMenu extends PopupWindow {
    public ArchivedPopupMenu(View value, ViewGroup viewGroup, float x, float y) {
        Intrinsics.checkNotNullParameter(value, "contentView");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        setContentView(value);
        // Measuring with unspecified specs gives the content its natural size, which becomes the
        // popup size and feeds the offset arithmetic below.
        value.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(value.getMeasuredWidth());
        setHeight(value.getMeasuredHeight());
        setAnimationStyle(R.style.PopupAnimation);
        // With clipping off, the popup may extend past the screen edge when the point lies near
        // one.
        setClippingEnabled(false);
        setFocusable(true);
        setElevation(50);

        TextView unarchivedButton = value.findViewById(R.id.unarchivedButton);
        unarchivedButton.setOnClickListener(view -> onUnarchivedClick(this, view));

        TextView deletedButton = value.findViewById(R.id.deletedButton);
        deletedButton.setOnClickListener(view -> onDeleteClick(this, view));

        // These setters exist only from API 23 and API 29 respectively, hence the version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { setOverlapAnchor(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setIsClippedToScreen(false);
            setIsLaidOutInScreen(true);
        }

        // Example: x = 300.7 truncates to 300, so with width 200 the x offset is 300 - 100 = 200;
        // y = 500 with height 120 gives a y offset of 380.
        showAsDropDown(viewGroup, ((int) x) - getWidth() / 2, ((int) y) - getHeight(), Gravity.NO_GRAVITY);
    }

    private static void onUnarchivedClick(ArchivedPopupMenu archivedPopupMenu, View view) {
        ToggleListener callback = archivedPopupMenu.callback;
        // A click before setCallback raises Kotlin's uninitialized-property exception; the throw
        // null after it is never reached.
        if (callback != null) {
            callback.onRestore();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
            throw null;
        }
    }

    private static void onDeleteClick(ArchivedPopupMenu archivedPopupMenu, View view) {
        ToggleListener callback = archivedPopupMenu.callback;
        if (callback != null) {
            callback.onDelete();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuCallback");
            throw null;
        }
    }

    private ToggleListener callback;

    public final void setCallback(ToggleListener callback) {
        Intrinsics.checkNotNullParameter(callback, "popupMenuCallback");
        this.callback = callback;
    }

    /**
     * Runs on every show, including the one in the constructor, so the background is dimmed each
     * time the popup appears.
     */
    @Override public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        super.showAsDropDown(anchor, xOff, yOff, gravity);
        PopupDimHelper popupDimHelper = PopupDimHelper.INSTANCE;
        View contentView = getContentView();
        Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
        popupDimHelper.dimBackground(contentView);
    }
}
