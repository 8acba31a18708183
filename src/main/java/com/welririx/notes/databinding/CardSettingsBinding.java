/*
 * Binds the settings_d_card layout to typed fields. inflate builds the view tree, and bind looks
 * up each required child by ID, returning a holder only when all of them are found. A missing
 * child ends binding with an exception that names that child's resource.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.widgets.ELinearLayoutCorner;
import com.welririx.notes.utils.view.widgets.ERadioRipple;

public final class CardSettingsBinding {
    private final FrameLayout rootView;

    public final ELinearLayoutCorner cornerContainer;

    public final ERadioRipple elevatedButton;

    public final ERadioRipple flatButton;

    private CardSettingsBinding(FrameLayout rootView, ELinearLayoutCorner cornerContainer, ERadioRipple elevatedButton, ERadioRipple flatButton) {
        this.rootView = rootView;
        this.cornerContainer = cornerContainer;
        this.elevatedButton = elevatedButton;
        this.flatButton = flatButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the children in a fixed order and sets viewId before each lookup, so the throw below
     * names the first one missing. For example, with the container found but elevatedButton
     * absent, the message names R.id.elevatedButton. The root must be a FrameLayout for the cast
     * to succeed.
     */
    public static CardSettingsBinding bind(View view) {
        int viewId = R.id.cornerDialogContainer;
        ELinearLayoutCorner cornerContainer = view.findViewById(R.id.cornerDialogContainer);
        if (cornerContainer != null) {
            viewId = R.id.elevatedButton;
            ERadioRipple elevatedButton = view.findViewById(R.id.elevatedButton);
            if (elevatedButton != null) {
                viewId = R.id.flatButton;
                ERadioRipple flatButton = view.findViewById(R.id.flatButton);
                if (flatButton != null) {
                    return new CardSettingsBinding((FrameLayout) view, cornerContainer, elevatedButton, flatButton);
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with attachment off lets the inflater use it for layout parameters. The
        // view is added only when asked, so root must be non-null whenever attachToRoot is true.
        View rootView = inflater.inflate(R.layout.settings_d_card, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
