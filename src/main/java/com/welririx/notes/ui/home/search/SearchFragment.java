/*
 * Runs the note search screen. Typed text is pushed into the note view model as the query, and the
 * view model's search results fill a note list. Label and color shortcut lists are shown when
 * there are no results. onCreateView builds the binding, and onViewCreated wires the query field,
 * the note adapter and the result observer. onResume builds the label and color adapters from
 * their own LiveData sources. Choosing a result, a label or a color navigates to the matching
 * screen, and the note popup menu offers archive, delete and share.
 */
package com.welririx.notes.ui.home.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Label;
import com.welririx.notes.data.model.Note;
import com.welririx.notes.data.model.Type;
import com.welririx.notes.databinding.SearchBinding;
import com.welririx.notes.listeners.SelectionCallback;
import com.welririx.notes.ui.home.NotePopupMenu;
import com.welririx.notes.ui.home.adapter.NoteListAdapter;
import com.welririx.notes.ui.home.search.adapter.ColorListAdapter;
import com.welririx.notes.ui.home.search.adapter.LabelListAdapter;
import com.welririx.notes.ui2.NoteShareHelper;
import com.welririx.notes.utils.extension.ViewExtensions;
import com.welririx.notes.utils.view.popup.PopupLinearLayout;
import com.google.android.material.transition.MaterialSharedAxis;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SearchFragment extends SearchBaseFragment {

    private SearchBinding b;
    private NotePopupMenu popupWindow;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewExtensions.hideKeyboard(this);
    }

    /**
     * Results and shortcuts swap: a non-empty list shows only the results, and an empty list shows
     * the label and color sections. The label and color observers also set visibility on those
     * same views, so whichever observer delivers last decides their final state.
     */
    private static void onNotesChanged(NoteListAdapter mAdapter, SearchFragment fragment, List<Note> list) {
        mAdapter.submitList(list);
        ViewExtensions.setVisible(fragment.b.rv, !list.isEmpty());
        ViewExtensions.setVisible(fragment.b.rvColor, list.isEmpty());
        ViewExtensions.setVisible(fragment.b.rvLabel, list.isEmpty());
        ViewExtensions.setVisible(fragment.b.labelTv, list.isEmpty());
        ViewExtensions.setVisible(fragment.b.colorTv, list.isEmpty());
    }

    /**
     * Builds both shortcut lists. It relies on b already being inflated by onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupLabelList();
        setupColorList();
    }

    private void setupColorList() {
        // The color arrives boxed as a Number and is unboxed to int before it is passed to the
        // color screen.
        class ColorSelectHandler extends Lambda implements Function1 {

            ColorSelectHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                openColor(((Number)o).intValue());
                return Unit.INSTANCE;
            }

            public void openColor(int color) {
                FragmentKt.findNavController(SearchFragment.this).navigate(
                        SearchFragmentDirections.Companion.actionColors(color)
                );
            }
        }
        final ColorListAdapter mAdapter = new ColorListAdapter(
                new ColorSelectHandler());
        b.rvColor.setAdapter(mAdapter);

        // Collects one color per colored note, mapping a null from firstOrNull to 0. The result passes
        // through distinct before it reaches the adapter.
        Observer<List<? extends Note>> listObserver = list -> {
            List<Integer> mColors = new ArrayList<>();
            // For example, notes with colors [4], [4] and [] give [4, 4, 0], and distinct turns
            // that into [4, 0].
            for (Note note : list) mColors.add(CollectionsKt.firstOrNull(note.getNColor()) == null ? 0 : CollectionsKt.firstOrNull(note.getNColor()));
            mAdapter.submitList(CollectionsKt.distinct(mColors));
            // Visibility follows the number of notes, not the number of distinct colors.
            ViewExtensions.setVisible(b.rvColor, !list.isEmpty());
            ViewExtensions.setVisible(b.colorTv, !list.isEmpty());
        };
        // Colors come from getNotesSource, a different LiveData from the one that feeds the search
        // results.
        getNoteViewModel().getNotesSource().observe(getViewLifecycleOwner(),
                listObserver);
    }

    /**
     * Shows the label section only when the label list has at least one entry.
     */
    private static void onLabelsChanged(LabelListAdapter mAdapter, SearchFragment fragment, List<Label> list) {
        mAdapter.submitList(list);
        ViewExtensions.setVisible(fragment.b.rvLabel, !list.isEmpty());
        ViewExtensions.setVisible(fragment.b.labelTv, !list.isEmpty());
    }

    private void setupLabelList() {
        class LabelSelectHandler extends Lambda implements Function1 {

            LabelSelectHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                openLabel((Label)o);
                return Unit.INSTANCE;
            }

            /**
             * Navigates to the label screen with the chosen label as its argument.
             */
            public void openLabel(Label label) {
                FragmentKt.findNavController(SearchFragment.this).navigate(
                        SearchFragmentDirections.Companion.actionLabels(label)
                );
            }

        }
        final LabelListAdapter mAdapter = new LabelListAdapter(
                new LabelSelectHandler());
        b.rvLabel.setAdapter(mAdapter);
        Observer<List> listObserver = list -> onLabelsChanged(mAdapter, SearchFragment.this, list);
        getNoteViewModel().getLabelsSource().observe(getViewLifecycleOwner(),
                listObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus goes to the query field before the keyboard opens, so typing lands there.
        // getEditText can return null, hence the checks.
        EditText editText = b.searchInput.getEditText();
        if (editText != null) {
            editText.requestFocus();
        }
        ViewExtensions.showKeyboard(this);
        EditText searchText = b.searchInput.getEditText();
        if (searchText != null) {
            searchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit sends the whole current text rather than the change, so the view
                    // model holds the field's full contents.
                    SearchFragment.super.getNoteViewModel().setSearchQuery(String.valueOf(editable));
                }
            });
        }

        class NoteClickHandler extends Lambda implements Function2 {

            NoteClickHandler() {
                super(2);
            }

            public void openNote(Note note, View view) {
                // Only NOTE and LIST navigate; other types skip navigation but still clear the
                // query.
                switch (note.getType()) {
                    case NOTE:
                        FragmentKt.findNavController(SearchFragment.this).navigate(
                                SearchFragmentDirections.Companion.actionNote(note, null, null));
                        break;
                    case LIST:
                        FragmentKt.findNavController(SearchFragment.this).navigate(
                                SearchFragmentDirections.Companion.actionList(note, null));
                        break;
                }
                // Resets the stored query to an empty string once a note is chosen; the text in
                // the field itself is not changed here.
                SearchFragment.super.getNoteViewModel().setSearchQuery("");
            }


            @Override
            public Object invoke(Object o, Object o2) {
                openNote((Note)o, (View)o2);
                return Unit.INSTANCE;
            }
        }
        class NoteMenuHandler extends Lambda implements Function4 {

            NoteMenuHandler() {
                super(4);
            }

            /**
             * Same popup flow as on the color screen: the menu layout is inflated into a new
             * PopupLinearLayout placed at x, y, and each action dismisses the popup when it
             * finishes.
             */
            public void showMenu(Note note, ViewGroup viewGroup, float x, float y) {
                LayoutInflater layoutInflater = getLayoutInflater();
                popupWindow = new NotePopupMenu(
                        layoutInflater.inflate(
                                R.layout.home_popup_menu, new PopupLinearLayout(requireContext(), null), true),
                        viewGroup, x, y);
                if (popupWindow != null)
                    popupWindow.setCallback(new SelectionCallback() {
                        @Override
                        public void onArchive() {
                            SelectionCallback.DefaultImpls.onArchive(this);
                            // The first color, or null when there is none, goes to deleteColor.
                            // Then the note moves to the archive and a toast confirms it.
                            getNoteViewModel().deleteColor(CollectionsKt.firstOrNull(note.getNColor()));
                            getNoteViewModel().moveBaseNoteToArchive(note.getId());
                            Toast.makeText(requireContext(), getString(R.string.archived), Toast.LENGTH_LONG).show();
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
                            // LIST notes share their item bodies joined with newlines and no
                            // length limit; other types share their body.
                            NoteShareHelper.share(requireContext(), note.getTitle(), note.getType() == Type.LIST
                                    ? CollectionsKt.joinToString(note.getItems(), "\n", "", "", -1, "...", item -> item.getBody()) : note.getBody());
                            if (popupWindow != null) popupWindow.dismiss();
                        }
                    });
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3, Object o4) {
                showMenu((Note)o, (ViewGroup)o2, ((Number)o3).floatValue(), ((Number)o4).floatValue());
                return Unit.INSTANCE;
            }
        }
        final NoteListAdapter mAdapter = new NoteListAdapter(
                noteOptions(),
                new NoteClickHandler(),
                new NoteMenuHandler());
        // Scroll to newly inserted results
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only insertions trigger scrolling. Two results inserted at position 3 scroll to
                // 3, and a zero-count insert is ignored.
                if (itemCount > 0)
                    b.rv.scrollToPosition(positionStart);
            }
        });
        b.rv.setAdapter(mAdapter);
        setupRecyclerView(b.rv);
        // Routes every result list through onNotesChanged, which also swaps the results and
        // shortcut sections.
        Observer<List> listObserver = list -> SearchFragment.onNotesChanged(mAdapter, SearchFragment.this, list);
        // getViewLifecycleOwner ties this subscription to the current view, so a recreated view
        // subscribes again with its fresh adapter.
        getNoteViewModel().getSearchResults().observe(getViewLifecycleOwner(),
                listObserver);
        // The toolbar's navigation icon pops back to the previous destination.
        b.toolbar.setNavigationOnClickListener(
                view1 -> FragmentKt.findNavController(SearchFragment.this).navigateUp());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shared-axis Z motion runs forward (true) on entering and backward (false) on returning,
        // and each transition lasts 300 ms.
        Transition mEnterTransition = new MaterialSharedAxis(MaterialSharedAxis.Z,
                true);
        mEnterTransition
                .setDuration(300L);
        setEnterTransition(mEnterTransition);
        Transition mReturnTransition = new MaterialSharedAxis(MaterialSharedAxis.Z,
                false);
        mReturnTransition
                .setDuration(300L);
        setReturnTransition(mReturnTransition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        b = SearchBinding.inflate(inflater, container, false);
        // b must be assigned here, because onViewCreated and onResume read its views without null
        // checks.
        return b.getRoot();
    }

}
