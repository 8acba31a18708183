/*
 * Shows the notes that carry one color, which arrives as a navigation argument, and lets the user
 * open, archive, delete or share them. The color tints the header swatch and selects the
 * note-view-model query whose LiveData feeds a NoteListAdapter. The adapter gets a click handler
 * that navigates according to note type, and a menu handler that builds a popup at given
 * coordinates. The binding is created in onCreateView, which the fragment lifecycle runs before
 * onViewCreated.
 */
package com.welririx.notes.ui.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Note;
import com.welririx.notes.data.model.Type;
import com.welririx.notes.databinding.ColorsBinding;
import com.welririx.notes.listeners.SelectionCallback;
import com.welririx.notes.ui.home.HomeFragmentDirections;
import com.welririx.notes.ui.home.NotePopupMenu;
import com.welririx.notes.ui.home.adapter.NoteListAdapter;
import com.welririx.notes.ui.labels.NoteFragmentDirections;
import com.welririx.notes.ui2.NoteShareHelper;
import com.welririx.notes.utils.extension.ImageViewKt;
import com.welririx.notes.utils.extension.ViewExtensions;
import com.welririx.notes.utils.view.popup.PopupLinearLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class SearchColorFragment extends SearchColorBaseFragment {

    private ColorsBinding b;
    private NotePopupMenu popupWindow;
    /**
     * Turns the argument bundle into SearchColorFragmentArgs on the first read and reuses that
     * result afterward. The supplier throws if the fragment was started without arguments.
     */
    private final NavArgsLazy<SearchColorFragmentArgs> viewModelLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(SearchColorFragmentArgs.class),
            new FragmentArgumentsSupplier(this));
    private SearchColorFragmentArgs getViewModel() {
        return viewModelLazy.getValue();
    }

    public SearchColorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tint reads the same cached color argument that later selects the notes, so the
        // header and the list match.
        ImageViewKt.setTint(b.colorView, getViewModel().getColor());
        b.backButton.setOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        // Kotlin Function2 adapter: the list adapter calls invoke with the note and its view, and
        // returning Unit satisfies the Kotlin signature.
        class NoteClickHandler extends Lambda implements Function2 {

            NoteClickHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                openNote((Note)o, (View)o2);
                return Unit.INSTANCE;
            }

            public void openNote(Note note, View view) {
                // Only NOTE and LIST types navigate; any other type falls through the switch and
                // nothing happens. The remaining action arguments are passed as null.
                switch (note.getType()) {
                    case NOTE:
                        FragmentKt.findNavController(SearchColorFragment.this).navigate(
                                NoteFragmentDirections.Companion.actionNote(note, null, null));
                        break;
                    case LIST:
                        FragmentKt.findNavController(SearchColorFragment.this).navigate(
                                HomeFragmentDirections.factory.actionList(note, null));
                        break;
                }
            }
        }
        class NoteMenuHandler extends Lambda implements Function4 {

            NoteMenuHandler() {
                super(4);
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3, Object o4) {
                // The coordinates arrive boxed as Number, so floatValue accepts Float or any other
                // numeric box.
                showMenu((Note)o, (ViewGroup)o2, ((Number)o3).floatValue(), ((Number)o4).floatValue());
                return Unit.INSTANCE;
            }

            public final void showMenu(Note note, ViewGroup viewGroup, float x, float y) {
                LayoutInflater layoutInflater = getLayoutInflater();
                // With attachToRoot true, inflate adds the menu layout to a fresh
                // PopupLinearLayout and returns that container, which becomes the popup's content.
                // The field keeps the popup so each callback can dismiss it.
                popupWindow = new NotePopupMenu(
                        layoutInflater.inflate(
                                R.layout.home_popup_menu, new PopupLinearLayout(requireContext(), null), true),
                        viewGroup, x, y);
                if (popupWindow != null)
                    popupWindow.setCallback(new SelectionCallback() {
                        @Override
                        public void onArchive() {
                            SelectionCallback.DefaultImpls.onArchive(this);
                            // Hands deleteColor the note's first color, or null when its color
                            // list is empty. For colors [5, 9], only 5 is passed. The note then
                            // moves to the archive.
                            getNoteViewModel().deleteColor(CollectionsKt.firstOrNull(note.getNColor()));
                            getNoteViewModel().moveBaseNoteToArchive(note.getId());
                            Toast.makeText(requireContext(), getString(R.string.archived), Toast.LENGTH_LONG).show();
                            if (popupWindow != null) popupWindow.dismiss();
                        }

                        @Override
                        public void onDelete() {
                            SelectionCallback.DefaultImpls.onDelete(this);
                            // Same sequence as archive, except that the note moves to deleted.
                            getNoteViewModel().deleteColor(CollectionsKt.firstOrNull(note.getNColor()));
                            getNoteViewModel().moveBaseNoteToDeleted(note.getId());
                            Toast.makeText(requireContext(), getString(R.string.deleted), Toast.LENGTH_LONG).show();
                            if (popupWindow != null) popupWindow.dismiss();
                        }

                        @Override
                        public void onShare() {
                            SelectionCallback.DefaultImpls.onShare(this);
                            // For LIST notes, the shared text is the item bodies joined by
                            // newlines, and the limit of -1 means nothing is truncated. Items
                            // "milk" and "eggs" share as "milk\neggs"; other types share their
                            // body text.
                            NoteShareHelper.share(requireContext(), note.getTitle(), note.getType() == Type.LIST
                                    ? CollectionsKt.joinToString(note.getItems(), "\n", "", "", -1, "...", item -> item.getBody()) : note.getBody());
                            if (popupWindow != null) popupWindow.dismiss();
                        }
                    });
            }
        }
        // A fresh adapter is built on each view creation and wired to both handlers. noteOptions
        // and setupRecyclerView are inherited.
        final NoteListAdapter mAdapter = new NoteListAdapter(
                noteOptions(),
                new NoteClickHandler(),
                new NoteMenuHandler());
        b.rv.setAdapter(mAdapter);
        setupRecyclerView(b.rv);
        // An empty result hides the RecyclerView and shows emptyText; a non-empty result does the
        // reverse.
        Observer<List> listObserver = list -> {
            mAdapter.submitList(list);
            ViewExtensions.setVisible(b.rv, !list.isEmpty());
            ViewExtensions.setVisible(b.emptyText, list.isEmpty());
        };
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the observer does not touch the old views after that.
        getNoteViewModel().getNotesByColor(getViewModel().getColor()).observe(getViewLifecycleOwner(),
                listObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        b = ColorsBinding.inflate(inflater, container, false);
        // The binding is kept in b because onViewCreated reads its views after this method
        // returns.
        return b.getRoot();
    }
}
