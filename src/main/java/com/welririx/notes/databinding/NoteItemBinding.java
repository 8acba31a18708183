/*
 * Holds direct references to the views of the note_item layout, without data binding. inflate
 * always inflates without attaching and then adds the root itself when asked, before handing it to
 * bind. bind looks up each required child by id, and the first one it cannot find aborts with a
 * NullPointerException naming that resource. The root view must be an EConstraintLayoutCorner, or
 * the cast in bind fails.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.widgets.EConstraintLayoutCorner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class NoteItemBinding {
    /**
     * The inflated root view, returned by getRoot.
     */
    private final EConstraintLayoutCorner root;

    public final MaterialTextView date;

    public final MaterialTextView itemsRemaining;

    public final ChipGroup labelGroup;

    public final LinearLayout container;

    public final MaterialTextView note;

    public final MaterialTextView pinned;

    public final MaterialTextView title;

    public final ImageView canvasView;

    public final ImageView colorView;

    private NoteItemBinding(EConstraintLayoutCorner root, MaterialTextView date,
            MaterialTextView itemsRemaining, ChipGroup labelGroup, LinearLayout container,
            MaterialTextView note, MaterialTextView pinned, MaterialTextView title,
            ImageView canvasView, ImageView colorView) {
        this.root = root;
        this.date = date;
        this.itemsRemaining = itemsRemaining;
        this.labelGroup = labelGroup;
        this.container = container;
        this.note = note;
        this.pinned = pinned;
        this.title = title;
        this.canvasView = canvasView;
        this.colorView = colorView;
    }

    public EConstraintLayoutCorner getRoot() {
        return root;
    }

    public static NoteItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the item's own root rather than the
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.note_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoteItemBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Leaving this block with break skips the return and falls through to the error below;
        // each lookup records its id before searching.
        missingId: {
            id = R.id.Date;
            MaterialTextView Date = rootView.findViewById(R.id.Date);
            if (Date == null) {
                break missingId;
            }

            id = R.id.ItemsRemaining;
            MaterialTextView ItemsRemaining = rootView.findViewById(R.id.ItemsRemaining);
            if (ItemsRemaining == null) {
                break missingId;
            }

            id = R.id.LabelGroup;
            ChipGroup LabelGroup = rootView.findViewById(R.id.LabelGroup);
            if (LabelGroup == null) {
                break missingId;
            }

            id = R.id.LinearLayout;
            LinearLayout LinearLayout = rootView.findViewById(R.id.LinearLayout);
            if (LinearLayout == null) {
                break missingId;
            }

            id = R.id.Note;
            MaterialTextView Note = rootView.findViewById(R.id.Note);
            if (Note == null) {
                break missingId;
            }

            id = R.id.Pinned;
            MaterialTextView Pinned = rootView.findViewById(R.id.Pinned);
            if (Pinned == null) {
                break missingId;
            }

            id = R.id.Title;
            MaterialTextView Title = rootView.findViewById(R.id.Title);
            if (Title == null) {
                break missingId;
            }

            id = R.id.canvasView;
            ImageView canvasView = rootView.findViewById(R.id.canvasView);
            if (canvasView == null) {
                break missingId;
            }

            id = R.id.colorView;
            ImageView colorView = rootView.findViewById(R.id.colorView);
            if (colorView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root itself is cast rather than
            // looked up.
            return new NoteItemBinding((EConstraintLayoutCorner) rootView, Date, ItemsRemaining,
                    LabelGroup, LinearLayout, Note, Pinned, Title, canvasView, colorView);
        }
        // Example: if Pinned is not found, id was last set to R.id.Pinned, so the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
