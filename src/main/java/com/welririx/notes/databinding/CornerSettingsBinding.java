/*
 * Binds the settings_d_corner layout, exposing two buttons, a container, a SeekBar and a text view
 * as typed fields. inflate creates the view tree and passes its root to bind, which resolves all
 * five children by ID before building the holder. Binding is all or nothing: it fails on the first
 * absent child with an exception that names that child's resource.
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

public final class CornerSettingsBinding {
    private final FrameLayout rootView;

    public final EButtonRipple cornerCancelButton;

    public final ELinearLayoutCorner cornerDialogContainer;

    public final SeekBar cornerRadiusSeekbar;

    public final ETextViewFonts cornerRadiusTV;

    public final EButtonRipple cornerSetButton;

    private CornerSettingsBinding(FrameLayout rootView, EButtonRipple cornerCancelButton, ELinearLayoutCorner cornerDialogContainer, SeekBar cornerRadiusSeekbar,  ETextViewFonts cornerRadiusTV, EButtonRipple cornerSetButton) {
        this.rootView = rootView;
        this.cornerCancelButton = cornerCancelButton;
        this.cornerDialogContainer = cornerDialogContainer;
        this.cornerRadiusSeekbar = cornerRadiusSeekbar;
        this.cornerRadiusTV = cornerRadiusTV;
        this.cornerSetButton = cornerSetButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The nested checks run in declaration order and viewId tracks the lookup in progress, so the
     * thrown message always names the earliest missing child. For example, if the cancel button
     * and container are found but the SeekBar is not, viewId holds R.id.cornerRadiusSeekbar at the
     * throw. When every lookup succeeds the method returns before the throw. The root must be a
     * FrameLayout.
     */
    public static CornerSettingsBinding bind(View view) {
        int viewId = R.id.cornerCancelButton;
        EButtonRipple cornerCancelButton = view.findViewById(R.id.cornerCancelButton);
        if (cornerCancelButton != null) {
            viewId = R.id.cornerDialogContainer;
            ELinearLayoutCorner cornerDialogContainer = view.findViewById(R.id.cornerDialogContainer);
            if (cornerDialogContainer != null) {
                viewId = R.id.cornerRadiusSeekbar;
                SeekBar cornerRadiusSeekbar = view.findViewById(R.id.cornerRadiusSeekbar);
                if (cornerRadiusSeekbar != null) {
                    viewId = R.id.cornerRadiusTV;
                    ETextViewFonts cornerRadiusTV = view.findViewById(R.id.cornerRadiusTV);
                    if (cornerRadiusTV != null) {
                        viewId = R.id.cornerSetButton;
                        EButtonRipple cornerSetButton = view.findViewById(R.id.cornerSetButton);
                        if (cornerSetButton != null) {
                            return new CornerSettingsBinding((FrameLayout) view, cornerCancelButton, cornerDialogContainer, cornerRadiusSeekbar,  cornerRadiusTV, cornerSetButton);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CornerSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates detached, so root only supplies layout parameters. Attaching is a separate step
        // that needs a non-null root.
        View rootView = inflater.inflate(R.layout.settings_d_corner, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
