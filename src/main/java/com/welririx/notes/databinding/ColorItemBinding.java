/*
 * Binds the dialog_color_item layout, whose root is itself an EColorViewCorner holding an
 * ImageView with ID itemCheck. inflate builds the item and bind wraps it.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.widgets.EColorViewCorner;

public final class ColorItemBinding {
    private final EColorViewCorner cornerView;

    public final ImageView itemCheck;

    /**
     * cornerView and rootCorner refer to the same root view, and getRoot returns it through
     * cornerView.
     */
    public final EColorViewCorner rootCorner;

    private ColorItemBinding(EColorViewCorner cornerView, ImageView itemCheck, EColorViewCorner rootCorner) {
        this.cornerView = cornerView;
        this.itemCheck = itemCheck;
        this.rootCorner = rootCorner;
    }

    public EColorViewCorner getRoot() {
        return cornerView;
    }

    public static ColorItemBinding bind(View view) {
        ImageView itemCheckView = view.findViewById(R.id.itemCheck);
        if (itemCheckView == null) {
            String missingId = view.getResources().getResourceName(R.id.itemCheck);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast rather than looked up, so a root of any other type fails here. The one
        // object fills both root slots.
        EColorViewCorner rootCornerView = (EColorViewCorner) view;
        return new ColorItemBinding(rootCornerView, itemCheckView, rootCornerView);
    }


    public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Root is used only for layout parameters unless attachToRoot asks for the add below.
        View rootView = inflater.inflate(R.layout.dialog_color_item, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
