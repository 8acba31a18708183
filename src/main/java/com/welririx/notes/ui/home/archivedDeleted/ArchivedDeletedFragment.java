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
import androidx.lifecycle.f0;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Note;
import com.welririx.notes.databinding.ArchivedDeletedBinding;
import com.welririx.notes.listeners.ToggleListener;
import com.welririx.notes.listeners.ViewCallback;
import com.welririx.notes.ui.home.adapter.NoteListAdapter;
import com.welririx.notes.utils.extension.ViewExtensions;
import com.welririx.notes.utils.view.popup.PopupLinearLayout;

import d.b.b.c.o.b_2;

import g.a0.c.p;
import g.a0.c.r;
import g.a0.d.l;
import g.a0.d.u;

import java.util.List;

/**
 * Lists either archived or deleted notes, as chosen by the isArchived argument. Each note gets a
 * popup with the actions that fit that list.
 */
public final class ArchivedDeletedFragment extends ArchivedDeletedFragmentBase {
    private ArchivedDeletedBinding binding;

    private ArchivedPopupMenu archivedPopupMenu;

    private TrashPopupMenu deletedPopupMenu;

    /**
     * Arguments are read lazily from q(). If they are missing, this throws instead of falling back
     * to defaults.
     */
    private final androidx.navigation.f_2 args = new androidx.navigation.f_2<>(u.b(ArchivedDeletedFragmentArgs.class), new g.a0.c.a<Bundle>() {
        @Override
        public final Bundle d() {
            Bundle bundle = ArchivedDeletedFragment.this.q();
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
        l.e(this$0, "this$0");
        androidx.navigation.fragment.a.a(this$0).s();
    }

    /**
     * Observer for the archived list. It hands the list to the adapter, then shows either the list
     * or the empty view, and always hides the progress bar. A null binding throws.
     */
    private static final void updateArchivedList(NoteListAdapter $mAdapter, ArchivedDeletedFragment this$0, List list) {
        l.e($mAdapter, "$mAdapter");
        l.e(this$0, "this$0");
        $mAdapter.setNotes(list);
        ArchivedDeletedBinding b = this$0.binding;
        if(b != null) {
            RecyclerView rv = b.recyclerView;
            l.d(rv, "rv");
            l.d(list, "list");
            // mask 2 keeps the default of the second flag
            ViewExtensions.setVisible$default(rv, !list.isEmpty(), false, 2, null);
            ConstraintLayout emptyView = b.emptyView;
            l.d(emptyView, "emptyView");
            ViewExtensions.setVisible$default(emptyView, list.isEmpty(), false, 2, null);
            ProgressBar loadingProgress = b.loadingProgress;
            l.d(loadingProgress, "loadingProgress");
            ViewExtensions.setVisible$default(loadingProgress, false, false, 2, null);
        } else {
            l.q("b");
            throw null;
        }
    }

    /**
     * Same steps as updateArchivedList, applied to the deleted list.
     */
    private static final void updateDeletedList(NoteListAdapter $mAdapter, ArchivedDeletedFragment this$0, List list) {
        l.e($mAdapter, "$mAdapter");
        l.e(this$0, "this$0");
        $mAdapter.setNotes(list);
        ArchivedDeletedBinding b = this$0.binding;
        if(b != null) {
            final RecyclerView rv = b.recyclerView;
            l.d(rv, "rv");
            l.d(list, "list");
            ViewExtensions.setVisible$default(rv, !list.isEmpty(), false, 2, null);
            ConstraintLayout emptyView = b.emptyView;
            l.d(emptyView, "emptyView");
            ViewExtensions.setVisible$default(emptyView, list.isEmpty(), false, 2, null);
            ProgressBar loadingProgress = b.loadingProgress;
            l.d(loadingProgress, "loadingProgress");
            ViewExtensions.setVisible$default(loadingProgress, false, false, 2, null);
        } else {
            l.q("b");
            throw null;
        }
    }

    @Override
    public void Q0(View view, Bundle savedInstanceState) {
        l.e(view, "view");
        super.Q0(view, savedInstanceState);
        // binding is set in v0. If it is still null here, this throws.
        final ArchivedDeletedBinding b = this.binding;
        if(b != null) {
            b.toolbar.setTitle(U(getArgs().isArchived() ? R.string.archived : R.string.deleted));
            b.toolbar.setNavigationOnClickListener(v -> onBackClicked(this, v));
            // Passed as the option argument of both the note and the list actions.
            String option = getArgs().isArchived() ? "Archived" : "Deleted";
            // Two-argument click callback for the adapter. It opens the note or list screen by
            // note type, and any other type does nothing.
            final class NoteClickHandler extends g.a0.d.m implements p {
                NoteClickHandler() {
                    super(2);
                }

                public final void onNoteClick(Note note, View view) {
                    l.e(note, "note");
                    l.e(view, "view");
                    switch (note.getType()) {
                        case NOTE:
                            androidx.navigation.fragment.a.a(ArchivedDeletedFragment.this).q(ArchivedDeletedFragmentDirections.actions.actionNote(note, option, null));
                            break;
                        case LIST:
                            androidx.navigation.fragment.a.a(ArchivedDeletedFragment.this).q(ArchivedDeletedFragmentDirections.actions.actionList(note, option));
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public Object k(Object o, Object o1) {
                    onNoteClick((Note) o, (View) o1);
                    return g.u.a;
                }
            }

            // Four-argument callback for the adapter. It builds the popup for one note at x, y
            // within viewGroup.
            final class PopupPositionHandler extends g.a0.d.m implements r {
                PopupPositionHandler() {
                    super(4);
                }

                @Override
                public Object p(Object o, Object o2, Object o3, Object o4) {
                    // x and y arrive boxed as Number and are unboxed to float.
                    show((Note)o, (ViewGroup) o2, ((Number) o3).floatValue(), ((Number) o4).floatValue());
                    return g.u.a;
                }

                public void show(Note note, final ViewGroup viewGroup, float x, float y) {
                    l.e(note, "note");
                    l.e(viewGroup, "viewGroup");
                    // Archived notes offer delete and restore. Deleted notes offer delete forever
                    // and restore.
                    if (getFragmentArgs(ArchivedDeletedFragment.this).isArchived()) {
                        ArchivedDeletedFragment fragment = ArchivedDeletedFragment.this;
                        LayoutInflater inflater = ArchivedDeletedFragment.this.D();
                        boolean attachToRoot = true;
                        Context context = ArchivedDeletedFragment.this.s1();
                        l.d(context, "requireContext()");
                        // attachToRoot is true, so view is the new PopupLinearLayout that holds
                        // the inflated menu, not the menu's own root.
                        View view = inflater.inflate(R.layout.archived_popup_menu, new PopupLinearLayout(context, null, 2, null), attachToRoot);
                        l.d(view, "layoutInflater.inflate(R.layout.archived_popup_menu, PopupLinearLayout(requireContext()), true)");
                        // Stored in the field so the callbacks below can dismiss it. Each call
                        // replaces the previously stored menu.
                        setArchivedPopupMenu(fragment, new ArchivedPopupMenu(view, viewGroup, x, y));
                        ArchivedPopupMenu archivedPopupMenu = getArchivedPopupMenu(ArchivedDeletedFragment.this);
                        if (archivedPopupMenu != null) {
                            final ArchivedDeletedFragment fragment1 = ArchivedDeletedFragment.this;
                            archivedPopupMenu.setCallback(new ToggleListener() {
                                @Override
                                public void onDelete() {
                                    // The menu is dismissed before the view model call. note is
                                    // the one captured when this popup was built.
                                    ToggleListener.DefaultImpls.onDelete(this);
                                    PopupWindow archivedPopupMenu = ArchivedDeletedFragment.getArchivedPopupMenu(fragment1);
                                    if (archivedPopupMenu != null) {
                                        archivedPopupMenu.dismiss();
                                    }
                                    fragment1.getNoteViewModel().deleteNote(note.getId());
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
                        LayoutInflater inflater = ArchivedDeletedFragment.this.D();
                        boolean attachToRoot = true;
                        Context context = ArchivedDeletedFragment.this.s1();
                        l.d(context, "requireContext()");
                        View view = inflater.inflate(R.layout.archived_deleted_popup_menu, new PopupLinearLayout(context, null, 2, null), attachToRoot);
                        l.d(view, "layoutInflater.inflate(R.layout.archived_deleted_popup_menu, PopupLinearLayout(requireContext()), true)");
                        setDeletedPopupMenu(fragment, new TrashPopupMenu(view, viewGroup, x, y));
                        TrashPopupMenu deletedPopupMenu = getDeletedPopupMenu(ArchivedDeletedFragment.this);
                        if (deletedPopupMenu != null) {
                            final ArchivedDeletedFragment fragment1 = ArchivedDeletedFragment.this;
                            // Unlike the archived menu, delete here is permanent and goes through
                            // confirmDelete.
                            deletedPopupMenu.setCallback(new ViewCallback() {
                                @Override
                                public void onDeleteForever() {
                                    ViewCallback.ViewCallbackDefaults.onDeleteForever(this);
                                    PopupWindow deletedPopupMenu = ArchivedDeletedFragment.getDeletedPopupMenu(fragment1);
                                    if (deletedPopupMenu != null) {
                                        deletedPopupMenu.dismiss();
                                    }
                                    // Permanent deletion waits for the confirmation dialog.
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

            NoteListAdapter adapter = new NoteListAdapter(this.getNoteOptions(), new NoteClickHandler(), new PopupPositionHandler());
            b.recyclerView.setAdapter(adapter);
            // This is the same view as b.recyclerView, since binding was checked non-null above.
            RecyclerView recyclerView = binding.recyclerView;
            l.d(recyclerView, "b.rv");
            this.setupRecyclerView(recyclerView);
            LiveData notes;
            f0 observer;
            // Only one list is observed, matching isArchived. Both observers run the same steps.
            if (getArgs().isArchived()) {
                notes = this.getNoteViewModel().getArchivedNotes();
                observer = (f0<List>) list -> updateArchivedList(adapter, this, list);
            } else {
                notes = this.getNoteViewModel().getDeletedNotes();
                observer = (f0<List>) list -> updateDeletedList(adapter, this, list);
            }
            notes.g(this.Y(), observer);
        } else {
            l.q("b");
            throw null;
        }
    }

    private static final void confirmDelete(ArchivedDeletedFragment this$0, Note note) {
        this$0.showDeleteForeverDialog(note);
    }

    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l.e(inflater, "inflater");
        // attachToRoot is false. The root is returned, not added to container.
        this.binding = ArchivedDeletedBinding.inflate(inflater, container, false);
        ArchivedDeletedBinding b = this.binding;
        if(b != null) {
        View root = b.l();
        l.d(root, "b.root");
        return root;
        } else {
            l.q("b");
            throw null;
        }
    }

    private final void showDeleteForeverDialog(final Note note) {
        // Cancel passes no listener, so it only closes the dialog. Only Delete reaches
        // onDeleteForeverConfirmed.
        new b_2(this.s1()).J(R.string.delete_note_forever).G(R.string.delete, (di, i) -> onDeleteForeverConfirmed(this, note, di, i)).C(R.string.cancel, null).s();
    }

    private static final void onDeleteForeverConfirmed(ArchivedDeletedFragment this$0, Note note, DialogInterface di, int i) {
        l.e(this$0, "this$0");
        l.e(note, "$note");
        // The dialog closes before the note is deleted for good.
        di.dismiss();
        this$0.getNoteViewModel().deleteNoteForever(note);
    }

    /**
     * Static accessors that give the local and anonymous classes reach to the private fields and
     * getArgs.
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
