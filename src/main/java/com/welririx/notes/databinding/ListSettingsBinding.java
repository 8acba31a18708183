/*
 * Binds the settings_d_list layout, which uses the same four child IDs as the lines settings
 * layout: a corner container, a text view with ID cornerRadiusTV, a seek bar with ID seekbar and a
 * set button. bind resolves all of them before any holder is built, and an absent child raises an
 * exception naming it.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.widgets.EButtonRipple;
import com.welririx.notes.utils.view.widgets.ELinearLayoutCorner;
import com.welririx.notes.utils.view.widgets.ETextViewFonts;

public final class ListSettingsBinding {
    private final FrameLayout rootView;

    public final ELinearLayoutCorner cornerDialogContainer;

    public final ETextViewFonts cornerRadiusTV;

    public final SeekBar seekBar;

    public final EButtonRipple setButton;

    private ListSettingsBinding(FrameLayout rootView, ELinearLayoutCorner cornerDialogContainer, ETextViewFonts cornerRadiusTV, SeekBar seekBar, EButtonRipple setButton) {
        this.rootView = rootView;
        this.cornerDialogContainer = cornerDialogContainer;
        this.cornerRadiusTV = cornerRadiusTV;
        this.seekBar = seekBar;
        this.setButton = setButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }


    /**
     * Each nested check sets viewId to the ID it is about to look up, so control reaching the
     * throw carries the first failed ID. With cornerDialogContainer absent, no further lookup runs
     * and the message names that container. The cast requires a FrameLayout root.
     */
    public static ListSettingsBinding bind(View view) {
        int viewId = R.id.cornerDialogContainer;
        ELinearLayoutCorner cornerDialogContainer = view.findViewById(R.id.cornerDialogContainer);
        if (cornerDialogContainer != null) {
            viewId = R.id.cornerRadiusTV;
            ETextViewFonts cornerRadiusTV = view.findViewById(R.id.cornerRadiusTV);
            if (cornerRadiusTV != null) {
                viewId = R.id.seekbar;
                SeekBar seekBar = view.findViewById(R.id.seekbar);
                if (seekBar != null) {
                    viewId = R.id.setButton;
                    EButtonRipple setButton = view.findViewById(R.id.setButton);
                    if (setButton != null) {
                        return new ListSettingsBinding((FrameLayout) view, cornerDialogContainer, cornerRadiusTV, seekBar, setButton);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaching is deferred to the explicit addView, so root must be non-null when
        // attachToRoot is true and may be null otherwise.
        View rootView = inflater.inflate(R.layout.settings_d_list, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
