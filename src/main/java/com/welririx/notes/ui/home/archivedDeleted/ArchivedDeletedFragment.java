/*
 * Lists either archived or deleted notes, depending on the isArchived argument, and lets the user
 * act on them. onCreateView inflates the binding, and onViewCreated fills it in: it sets the title
 * and back button, builds a NoteListAdapter with a tap handler and a popup handler, and observes
 * the matching view-model source for as long as the view lives. A tap opens the note or list
 * editor and passes an option string that names this screen. The popup offers move-to-deleted or
 * restore for archived notes, and delete-forever or restore for deleted ones. Each popup action
 * dismisses the popup before calling the view model, and delete-forever first asks for
 * confirmation in a dialog.
 */
package com.welririx.notes.ui.home.archivedDeleted;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Note;
import com.welririx.notes.databinding.ArchivedDeletedBinding;
import com.welririx.notes.listeners.ToggleListener;
import com.welririx.notes.listeners.ViewCallback;
import com.welririx.notes.ui.home.adapter.NoteListAdapter;
import com.welririx.notes.utils.extension.ViewExtensions;
import com.welririx.notes.utils.view.popup.PopupLinearLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class ArchivedDeletedFragment extends ArchivedDeletedFragmentBase {
    /**
     * Set in onCreateView and read by onViewCreated and the list observers, each of which throws
     * if it is still null.
     */
    private ArchivedDeletedBinding binding;

    /**
     * Holds the archived popup shown most recently; each new popup replaces it. The callbacks read
     * this field when clicked, so they dismiss whichever popup is stored at that moment.
     */
    private ArchivedPopupMenu archivedPopupMenu;

    /**
     * Holds the trash popup shown most recently, and follows the same replace-then-read rule as
     * archivedPopupMenu.
     */
    private TrashPopupMenu deletedPopupMenu;

    /**
     * Arguments are read lazily from getArguments(). If they are missing, this throws instead of falling back
     * to defaults.
     */
    private final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ArchivedDeletedFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle bundle = ArchivedDeletedFragment.this.getArguments();
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + ArchivedDeletedFragment.this + " has null arguments");
            } else {
                return bundle;
            }
        }
    });

    private final ArchivedDeletedFragmentArgs getArgs() {
        return (ArchivedDeletedFragmentArgs) args.getValue();
    }

    private static final void onBackClicked(ArchivedDeletedFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // navigateUp returns to the previous destination in the navigation graph.
        NavHostFragment.findNavController(this$0).navigateUp();
    }

    /**
     * Gives the archived list to the adapter first. Then the recycler view is shown only when the
     * list has items, the empty view only when it has none, and the progress bar is hidden in both
     * cases. Example: an empty list hides the recycler, shows the empty view and hides the
     * progress bar.
     */
    private static final void updateArchivedList(NoteListAdapter $mAdapter, ArchivedDeletedFragment this$0, List list) {
        Intrinsics.checkNotNullParameter($mAdapter, "$mAdapter");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $mAdapter.submitList(list);
        ArchivedDeletedBinding b = this$0.binding;
        if(b != null) {
            RecyclerView rv = b.recyclerView;
            Intrinsics.checkNotNullExpressionValue(rv, "rv");
            Intrinsics.checkNotNullExpressionValue(list, "list");
            ViewExtensions.setVisible(rv, !list.isEmpty());
            ConstraintLayout emptyView = b.emptyView;
            Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
            ViewExtensions.setVisible(emptyView, list.isEmpty());
            ProgressBar loadingProgress = b.loadingProgress;
            Intrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
            ViewExtensions.setVisible(loadingProgress, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    /**
     * Takes the same steps as updateArchivedList, but for lists from the deleted source.
     */
    private static final void updateDeletedList(NoteListAdapter $mAdapter, ArchivedDeletedFragment this$0, List list) {
        Intrinsics.checkNotNullParameter($mAdapter, "$mAdapter");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $mAdapter.submitList(list);
        ArchivedDeletedBinding b = this$0.binding;
        if(b != null) {
            final RecyclerView rv = b.recyclerView;
            Intrinsics.checkNotNullExpressionValue(rv, "rv");
            Intrinsics.checkNotNullExpressionValue(list, "list");
            ViewExtensions.setVisible(rv, !list.isEmpty());
            ConstraintLayout emptyView = b.emptyView;
            Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
            ViewExtensions.setVisible(emptyView, list.isEmpty());
            ProgressBar loadingProgress = b.loadingProgress;
            Intrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
            ViewExtensions.setVisible(loadingProgress, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is set in onCreateView. If it is still null here, this throws.
        final ArchivedDeletedBinding b = this.binding;
        if(b != null) {
            // The title and the option string below both follow isArchived: true gives the
            // archived title and "Archived", false gives the deleted title and "Deleted".
            b.toolbar.setTitle(getString(getArgs().isArchived() ? R.string.archived : R.string.deleted));
            b.toolbar.setNavigationOnClickListener(v -> onBackClicked(this, v));
            String option = getArgs().isArchived() ? "Archived" : "Deleted";
            // The adapter receives this handler as a Function2. invoke casts the arguments to Note
            // and View and returns Unit, because a Kotlin function must return a value.
            final class NoteClickHandler extends Lambda implements Function2 {
                NoteClickHandler() {
                    super(2);
                }

                public final void onNoteClick(Note note, View view) {
                    Intrinsics.checkNotNullParameter(note, "note");
                    Intrinsics.checkNotNullParameter(view, "view");
                    // A NOTE opens the note editor with a null image, a LIST opens the list
                    // editor, and any other type does nothing.
                    switch (note.getType()) {
                        case NOTE:
                            NavHostFragment.findNavController(ArchivedDeletedFragment.this).navigate(ArchivedDeletedFragmentDirections.actions.actionNote(note, option, null));
                            break;
                        case LIST:
                            NavHostFragment.findNavController(ArchivedDeletedFragment.this).navigate(ArchivedDeletedFragmentDirections.actions.actionList(note, option));
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    onNoteClick((Note) o, (View) o1);
                    return Unit.INSTANCE;
                }
            }

            // The adapter calls this handler with a note, an anchor ViewGroup and two coordinates.
            // invoke unboxes the coordinates through Number before calling show.
            final class PopupPositionHandler extends Lambda implements Function4 {
                PopupPositionHandler() {
                    super(4);
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3, Object o4) {
                    show((Note)o, (ViewGroup) o2, ((Number) o3).floatValue(), ((Number) o4).floatValue());
                    return Unit.INSTANCE;
                }

                public void show(Note note, final ViewGroup viewGroup, float x, float y) {
                    Intrinsics.checkNotNullParameter(note, "note");
                    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                    // isArchived is read again for every popup, so the kind of menu always follows
                    // the current arguments.
                    if (getFragmentArgs(ArchivedDeletedFragment.this).isArchived()) {
                        ArchivedDeletedFragment fragment = ArchivedDeletedFragment.this;
                        LayoutInflater inflater = ArchivedDeletedFragment.this.getLayoutInflater();
                        boolean attachToRoot = true;
                        Context context = ArchivedDeletedFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // With attachToRoot true, inflate returns the PopupLinearLayout root that
                        // holds the menu layout, and that wrapper is the view the popup measures
                        // and shows.
                        View view = inflater.inflate(R.layout.archived_popup_menu, new PopupLinearLayout(context, null), attachToRoot);
                        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R.layout.archived_popup_menu, PopupLinearLayout(requireContext()), true)");
                        // The popup is stored first, so the callbacks set below can find it and
                        // dismiss it.
                        setArchivedPopupMenu(fragment, new ArchivedPopupMenu(view, viewGroup, x, y));
                        ArchivedPopupMenu archivedPopupMenu = getArchivedPopupMenu(ArchivedDeletedFragment.this);
                        if (archivedPopupMenu != null) {
                            final ArchivedDeletedFragment fragment1 = ArchivedDeletedFragment.this;
                            archivedPopupMenu.setCallback(new ToggleListener() {
                                @Override
                                public void onDelete() {
                                    ToggleListener.DefaultImpls.onDelete(this);
                                    PopupWindow archivedPopupMenu = ArchivedDeletedFragment.getArchivedPopupMenu(fragment1);
                                    if (archivedPopupMenu != null) {
                                        archivedPopupMenu.dismiss();
                                    }
                                    fragment1.getNoteViewModel().moveBaseNoteToDeleted(note.getId());
                                }

                                @Override
                                public void onRestore() {
                                    ToggleListener.DefaultImpls.onRestore(this);
                                    PopupWindow archivedPopupMenu = ArchivedDeletedFragment.getArchivedPopupMenu(fragment1);
                                    if (archivedPopupMenu != null) {
                                        archivedPopupMenu.dismiss();
                                    }
                                    fragment1.getNoteViewModel().restoreNote(note.getId());
                                }
                            });
                        }
                    } else {
                        ArchivedDeletedFragment fragment = ArchivedDeletedFragment.this;
                        LayoutInflater inflater = ArchivedDeletedFragment.this.getLayoutInflater();
                        boolean attachToRoot = true;
                        Context context = ArchivedDeletedFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Deleted notes use their own layout and a TrashPopupMenu driven by a
                        // ViewCallback.
                        View view = inflater.inflate(R.layout.archived_deleted_popup_menu, new PopupLinearLayout(context, null), attachToRoot);
                        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R.layout.archived_deleted_popup_menu, PopupLinearLayout(requireContext()), true)");
                        setDeletedPopupMenu(fragment, new TrashPopupMenu(view, viewGroup, x, y));
                        TrashPopupMenu deletedPopupMenu = getDeletedPopupMenu(ArchivedDeletedFragment.this);
                        if (deletedPopupMenu != null) {
                            final ArchivedDeletedFragment fragment1 = ArchivedDeletedFragment.this;
                            deletedPopupMenu.setCallback(new ViewCallback() {
                                @Override
                                public void onDeleteForever() {
                                    ViewCallback.ViewCallbackDefaults.onDeleteForever(this);
                                    PopupWindow deletedPopupMenu = ArchivedDeletedFragment.getDeletedPopupMenu(fragment1);
                                    if (deletedPopupMenu != null) {
                                        deletedPopupMenu.dismiss();
                                    }
                                    // The note is not removed here: confirmDelete opens a dialog,
                                    // and only that dialog's positive button deletes it.
                                    confirmDelete(fragment1, note);
                                }

                                @Override
                                public void onRestore() {
                                    ViewCallback.ViewCallbackDefaults.onRestore(this);
                                    PopupWindow deletedPopupMenu = ArchivedDeletedFragment.getDeletedPopupMenu(fragment1);
                                    if (deletedPopupMenu != null) {
                                        deletedPopupMenu.dismiss();
                                    }
                                    fragment1.getNoteViewModel().restoreNote(note.getId());
                                }

                            });
                        }
                    }
                }
            }

            // The adapter is built once for each view and holds both handlers. The observer below
            // gives it each new list.
            NoteListAdapter adapter = new NoteListAdapter(this.noteOptions(), new NoteClickHandler(), new PopupPositionHandler());
            b.recyclerView.setAdapter(adapter);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "b.rv");
            this.setupRecyclerView(recyclerView);
            LiveData notes;
            Observer observer;
            // Only one source is observed per view, chosen by isArchived, and it is paired with
            // its own update method.
            if (getArgs().isArchived()) {
                notes = this.getNoteViewModel().getArchivedSource();
                observer = (Observer<List>) list -> updateArchivedList(adapter, this, list);
            } else {
                notes = this.getNoteViewModel().getDeletedSource();
                observer = (Observer<List>) list -> updateDeletedList(adapter, this, list);
            }
            // Observing with the view lifecycle owner removes the observer when this view is
            // destroyed, so a view built again later gets a fresh observer.
            notes.observe(this.getViewLifecycleOwner(), observer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    /**
     * A static bridge that the trash popup's delete-forever callback calls.
     */
    private static final void confirmDelete(ArchivedDeletedFragment this$0, Note note) {
        this$0.showDeleteForeverDialog(note);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned root to its container.
        this.binding = ArchivedDeletedBinding.inflate(inflater, container, false);
        ArchivedDeletedBinding b = this.binding;
        if(b != null) {
        View root = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "b.root");
        return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    private final void showDeleteForeverDialog(final Note note) {
        // The negative button has no listener, so Cancel only closes the dialog.
        new MaterialAlertDialogBuilder(this.requireContext()).setTitle(R.string.delete_note_forever).setPositiveButton(R.string.delete, (di, i) -> onDeleteForeverConfirmed(this, note, di, i)).setNegativeButton(R.string.cancel, null).show();
    }

    /**
     * Dismisses the dialog, then passes the whole Note, not just its id, to deleteNoteForever.
     */
    private static final void onDeleteForeverConfirmed(ArchivedDeletedFragment this$0, Note note, DialogInterface di, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(note, "$note");
        di.dismiss();
        this$0.getNoteViewModel().deleteNoteForever(note);
    }

    /**
     * These static accessors let the local handler classes read the arguments and the two popup
     * fields.
     */
    private static final ArchivedDeletedFragmentArgs getFragmentArgs(ArchivedDeletedFragment this$0) {
        return this$0.getArgs();
    }

    private static final ArchivedPopupMenu getArchivedPopupMenu(ArchivedDeletedFragment $this) {
        return $this.archivedPopupMenu;
    }

    private static final void setArchivedPopupMenu(ArchivedDeletedFragment $this, ArchivedPopupMenu popupMenu) {
        $this.archivedPopupMenu = popupMenu;
    }

    private static final TrashPopupMenu getDeletedPopupMenu(ArchivedDeletedFragment $this) {
        return $this.deletedPopupMenu;
    }

    private static final void setDeletedPopupMenu(ArchivedDeletedFragment $this, TrashPopupMenu popupMenu) {
        $this.deletedPopupMenu = popupMenu;
    }
}
