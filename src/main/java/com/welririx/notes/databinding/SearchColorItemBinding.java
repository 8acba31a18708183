/*
 * Holds the views of the search_color_item layout. inflate inflates without attaching, adds the
 * root to the parent when asked, and hands it to bind. bind finds colorView by id and throws a
 * NullPointerException naming that id if it is absent. The root must be a MaterialCardView.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welririx.notes.R;
import com.google.android.material.card.MaterialCardView;

public final class SearchColorItemBinding {
    private final MaterialCardView root;

    public final ImageView colorView;

    /**
     * Refers to the same view as root, because bind casts the root itself for this field.
     */
    public final MaterialCardView colorCard;

    private SearchColorItemBinding(MaterialCardView root, ImageView colorView,
            MaterialCardView colorCard) {
        this.root = root;
        this.colorView = colorView;
        this.colorCard = colorCard;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static SearchColorItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the card root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.search_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchColorItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.colorView;
            ImageView colorView = rootView.findViewById(R.id.colorView);
            if (colorView == null) {
                break missingId;
            }

            // The card is the root itself, so this step needs no lookup and cannot break out.
            MaterialCardView colorCard = (MaterialCardView) rootView;

            return new SearchColorItemBinding((MaterialCardView) rootView, colorView, colorCard);
        }
        // Only colorView can be missing, so id always names it here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
