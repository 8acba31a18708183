/*
 * Binds the settings_d_lines layout, exposing a container, a text view, a SeekBar and a set
 * button. inflate builds the tree and passes it to bind, which returns a holder only if all four
 * children exist. Otherwise bind throws, naming the missing child's resource.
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

public final class LinesSettingsBinding {
    private final FrameLayout rootView;

    public final ELinearLayoutCorner cornerDialogContainer;

    public final ETextViewFonts cornerRadiusTV;

    public final SeekBar seekBar;

    public final EButtonRipple setButton;

    private LinesSettingsBinding(FrameLayout rootView, ELinearLayoutCorner cornerDialogContainer,  ETextViewFonts cornerRadiusTV, SeekBar seekBar, EButtonRipple setButton) {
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
     * Lookups run in a fixed order with viewId updated before each one, so the message names the
     * first absent child. For example, if only setButton is missing, the throw reports
     * R.id.setButton. The root must be a FrameLayout.
     */
    public static LinesSettingsBinding bind(View view) {
        int viewId = R.id.cornerDialogContainer;
        ELinearLayoutCorner cornerDialogContainer = view.findViewById(R.id.cornerDialogContainer);
        if (cornerDialogContainer != null) {
            viewId = R.id.cornerRadiusTV;
            ETextViewFonts cornerRadiusTV = view.findViewById(R.id.cornerRadiusTV);
            if (cornerRadiusTV != null) {
                // The seek bar's resource ID is seekbar, in lower case, while the field is named
                // seekBar.
                viewId = R.id.seekbar;
                SeekBar seekBar = view.findViewById(R.id.seekbar);
                if (seekBar != null) {
                    viewId = R.id.setButton;
                    EButtonRipple setButton = view.findViewById(R.id.setButton);
                    if (setButton != null) {
                        return new LinesSettingsBinding((FrameLayout) view, cornerDialogContainer, cornerRadiusTV, seekBar, setButton);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public static LinesSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When given, root shapes layout parameters only. The view is added to root only when
        // attachToRoot is true, which then requires a non-null root.
        View rootView = inflater.inflate(R.layout.settings_d_lines, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
