package com.welririx.notes.ui2;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dims the screen behind a popup window that is already showing.
 */
public final class PopupDimHelper {
    public static final PopupDimHelper INSTANCE = new PopupDimHelper();

    private PopupDimHelper() {
    }

    /**
     * contentView is the popup's content; its root view is the popup's own window, whose flags get
     * FLAG_DIM_BEHIND with the same 0.3 amount the bottom sheet dialogs use.
     */
    public final void dimBackground(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        View container = contentView.getRootView();
        WindowManager windowManager = (WindowManager) contentView.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.3f;
        windowManager.updateViewLayout(container, params);
    }
}
