/*
 * Binds the dialog_color layout, whose only required child is a RecyclerView with ID rv, exposed
 * as colorList. bind throws with the resource name of rv if it is absent.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;

public final class ColorDialogBinding {
    private final FrameLayout rootView;

    public final RecyclerView colorList;

    private ColorDialogBinding(FrameLayout rootView, RecyclerView colorList) {
        this.rootView = rootView;
        this.colorList = colorList;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ColorDialogBinding bind(View view) {
        RecyclerView colorListView = view.findViewById(R.id.rv);
        if (colorListView == null) {
            String missingId = view.getResources().getResourceName(R.id.rv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root view must be a FrameLayout; any other type fails this cast.
        return new ColorDialogBinding((FrameLayout) view, colorListView);
    }


    public static ColorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, then adds the view to root only when requested, so root must
        // not be null in that case.
        View rootView = inflater.inflate(R.layout.dialog_color, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
