/*
 * Shows the notes that carry one label and lets the user open, archive, delete or share them. The
 * label is read lazily from the navigation arguments. It titles the toolbar and keys the
 * getNotesByLabel query, which is observed for the view's lifetime. Each emitted list is submitted
 * to a NoteListAdapter, switches between the list and the empty view, and hides the loading
 * progress. Tapping a row opens the editor for the note's type. A long press opens a NotePopupMenu
 * at the touch point. Its archive, delete and share callbacks act through the note view model and
 * then dismiss the popup. onCreateView must assign b before onViewCreated reads it.
 */
package com.welririx.notes.ui.labels;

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
import com.welririx.notes.databinding.ArchivedDeletedBinding;
import com.welririx.notes.listeners.SelectionCallback;
import com.welririx.notes.ui.home.HomeFragmentDirections;
import com.welririx.notes.ui.home.NotePopupMenu;
import com.welririx.notes.ui.home.adapter.NoteListAdapter;
import com.welririx.notes.ui.home.search.FragmentArgumentsSupplier;
import com.welririx.notes.ui2.NoteShareHelper;
import com.welririx.notes.utils.extension.ViewExtensions;
import com.welririx.notes.utils.view.popup.PopupLinearLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Shows the notes that carry one label, taken from the navigation arguments. It reuses the
 * archived_deleted layout: the toolbar shows the label, and the list and the empty view swap
 * places.
 */
public final class LabelSelectFragment extends LabelsBaseFragment {

    /**
     * Called from the base class's injectOnce. The component must implement LabelSelectCallback,
     * or the cast throws.
     */
    @Override
    protected void injectInto(Object component) {
        ((LabelSelectCallback) component).injectLabelSelectFragment(this);
    }

    private ArchivedDeletedBinding b;
    private NotePopupMenu popupWindow;
    /**
     * The arguments are built from the fragment's arguments only when getValue is first called, so
     * they can't be read before the fragment has arguments.
     */
    private final NavArgsLazy<LabelSelectFragmentArgs> argsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(LabelSelectFragmentArgs.class),
            new FragmentArgumentsSupplier(this));

    private LabelSelectFragmentArgs getArgs() {
        return argsLazy.getValue();
    }

    public LabelSelectFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label's string value serves both as the title and as the key for the notes query.
        String label = getArgs().getLabel().getValue();
        b.toolbar.setTitle(label);
        b.toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        // Row click callback: opens the editor that matches the note's type.
        class NoteClickHandler extends Lambda implements Function2 {

            NoteClickHandler() {
                // 2 is the arity Kotlin expects for a two-argument function.
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                // Kotlin passes the function's arguments as untyped Objects, so they are cast back
                // to Note and View.
                openNote((Note)o, (View)o2);
                return Unit.INSTANCE;
            }

            public void openNote(Note note, View view) {
                // There is no default branch, so a type other than NOTE or LIST opens nothing.
                switch (note.getType()) {
                    case NOTE:
                        // Only the note is passed; the other two arguments are null.
                        FragmentKt.findNavController(LabelSelectFragment.this).navigate(
                                NoteFragmentDirections.Companion.actionNote(note, null, null));
                        break;
                    case LIST:
                        FragmentKt.findNavController(LabelSelectFragment.this).navigate(
                                HomeFragmentDirections.factory.actionList(note, null));
                        break;
                }
            }
        }
        // Row menu callback: the same share, archive and delete popup as the other note lists.
        class NoteMenuHandler extends Lambda implements Function4 {

            NoteMenuHandler() {
                // 4 matches the four arguments of the adapter's long-click callback.
                super(4);
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3, Object o4) {
                // The two floats arrive boxed, so they are read back through Number.
                showMenu((Note)o, (ViewGroup)o2, ((Number)o3).floatValue(), ((Number)o4).floatValue());
                return Unit.INSTANCE;
            }

            public final void showMenu(Note note, ViewGroup viewGroup, float x, float y) {
                // Each long press builds a new popup and replaces the field. The menu layout is
                // inflated into a new PopupLinearLayout, which becomes the popup's content.
                popupWindow = new NotePopupMenu(
                        getLayoutInflater().inflate(
                                R.layout.home_popup_menu, new PopupLinearLayout(requireContext(), null), true),
                        viewGroup, x, y);
                popupWindow.setCallback(new SelectionCallback() {
                    @Override
                    public void onArchive() {
                        // Runs the interface's default body before the fragment's own action.
                        SelectionCallback.DefaultImpls.onArchive(this);
                        // The note's first colour, or null when it has none, goes to deleteColor
                        // before the note is moved to the archive.
                        getNoteViewModel().deleteColor(CollectionsKt.firstOrNull(note.getNColor()));
                        getNoteViewModel().moveBaseNoteToArchive(note.getId());
                        Toast.makeText(requireContext(), getString(R.string.archived), Toast.LENGTH_LONG).show();
                        // The field is set before the callback is attached, so it normally holds
                        // the popup that raised this callback.
                        if (popupWindow != null) popupWindow.dismiss();
                    }

                    @Override
                    public void onDelete() {
                        SelectionCallback.DefaultImpls.onDelete(this);
                        getNoteViewModel().deleteColor(CollectionsKt.firstOrNull(note.getNColor()));
                        getNoteViewModel().moveBaseNoteToDeleted(note.getId());
                        Toast.makeText(requireContext(), getString(R.string.deleted), Toast.LENGTH_LONG).show();
                        if (popupWindow != null) popupWindow.dismiss();
                    }

                    @Override
                    public void onShare() {
                        SelectionCallback.DefaultImpls.onShare(this);
                        // List notes are shared as their item bodies joined by newlines. A limit
                        // of -1 means no truncation, so the "..." is never added. Text notes share
                        // their body.
                        NoteShareHelper.share(requireContext(), note.getTitle(), note.getType() == Type.LIST
                                ? CollectionsKt.joinToString(note.getItems(), "\n", "", "", -1, "...", item -> item.getBody()) : note.getBody());
                        if (popupWindow != null) popupWindow.dismiss();
                    }
                });
            }
        }
        // The card display options come from noteOptions() in the base classes.
        final NoteListAdapter mAdapter = new NoteListAdapter(
                noteOptions(),
                new NoteClickHandler(),
                new NoteMenuHandler());
        b.recyclerView.setAdapter(mAdapter);
        // setupRecyclerView runs after the adapter has been attached.
        setupRecyclerView(b.recyclerView);
        Observer<List> listObserver = list -> {
            mAdapter.submitList(list);
            ViewExtensions.setVisible(b.recyclerView, !list.isEmpty());
            ViewExtensions.setVisible(b.emptyView, list.isEmpty());
            // The progress is hidden on the first emission and stays hidden after it.
            ViewExtensions.setVisible(b.loadingProgress, false);
        };
        // With the view lifecycle owner, the observer is removed when the view is destroyed and
        // added again when the view is recreated.
        getNoteViewModel().getNotesByLabel(label).observe(getViewLifecycleOwner(), listObserver);
    }

    /**
     * b is assigned here, and onViewCreated reads it immediately.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        b = ArchivedDeletedBinding.inflate(inflater, container, false);
        return b.getRoot();
    }
}
