package com.welririx.notes.ui.labels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.welririx.notes.R;
import com.welririx.notes.data.model.Label;
import com.welririx.notes.databinding.InputDialogBinding;
import com.welririx.notes.databinding.LabelsBinding;
import com.welririx.notes.listeners.CheckListener;
import com.welririx.notes.ui.labels.adapter.LabelAdapter;
import com.welririx.notes.utils.extension.ViewExtensions;
import com.welririx.notes.utils.view.popup.PopupLinearLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Lists every label. A tap opens the notes carrying that label; a long press offers rename and
 * delete; the add button asks for a new label. The list and an empty text swap places.
 */
public final class LabelsFragment extends LabelsBaseFragment {

    @Override
    protected void injectInto(Object component) {
        ((LabelsCallback) component).injectLabelsFragment(this);
    }

    private LabelsBinding b;
    private LabelPopupWindow popupWindow;

    public LabelsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        b.toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        // Row click callback: opens the notes of the tapped label.
        class LabelClickHandler extends Lambda implements Function1 {

            LabelClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                FragmentKt.findNavController(LabelsFragment.this).navigate(
                        LabelFragmentDirections.Companion.actionLabelSelect((Label) o));
                return Unit.INSTANCE;
            }
        }
        // Row menu callback taking the label, its row view and the touch coordinates.
        class LabelMenuHandler extends Lambda implements Function4 {

            LabelMenuHandler() {
                super(4);
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3, Object o4) {
                showMenu((Label) o, (ViewGroup) o2, ((Number) o3).floatValue(), ((Number) o4).floatValue());
                return Unit.INSTANCE;
            }

            public final void showMenu(Label label, ViewGroup viewGroup, float x, float y) {
                popupWindow = new LabelPopupWindow(
                        getLayoutInflater().inflate(
                                R.layout.label_popup_menu, new PopupLinearLayout(requireContext(), null), true),
                        viewGroup, x, y);
                // The popup reports rename as true and delete as false.
                popupWindow.setPopupMenuCallback(new CheckListener() {
                    @Override
                    public void onChecked(boolean isChecked) {
                        popupWindow.dismiss();
                        if (isChecked) showLabelDialog(label);
                        else getNoteViewModel().deleteLabel(label);
                    }
                });
            }
        }
        final LabelAdapter mAdapter = new LabelAdapter(new LabelClickHandler(), new LabelMenuHandler());
        b.recyclerView.setAdapter(mAdapter);
        Observer<List> listObserver = list -> {
            mAdapter.submitList(list);
            ViewExtensions.setVisible(b.recyclerView, !list.isEmpty());
            ViewExtensions.setVisible(b.emptyText, list.isEmpty());
        };
        getNoteViewModel().getLabelsSource().observe(getViewLifecycleOwner(), listObserver);
        b.addFab.setOnClickListener(v -> showLabelDialog(null));
    }

    /**
     * Asks for a label name: a new label when label is null, else a new name for label. A name that
     * already exists keeps the dialog open with the label_exists error; a blank one saves nothing.
     */
    private void showLabelDialog(Label label) {
        InputDialogBinding binding = InputDialogBinding.inflate(getLayoutInflater());
        if (label != null) binding.editText.setText(label.getValue());
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(label == null ? R.string.add_label : R.string.text_rename)
                .setView(binding.getRoot())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.save, null)
                .show();
        binding.editText.requestFocus();
        // Replacing the positive button's listener keeps the dialog open for the error.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String value = String.valueOf(binding.editText.getText()).trim();
            if (value.isEmpty()) {
                dialog.dismiss();
                return;
            }
            Function1<Boolean, Unit> onComplete = success -> {
                if (success) dialog.dismiss();
                else binding.inputLayout.setError(getString(R.string.label_exists));
                return Unit.INSTANCE;
            };
            if (label == null) getNoteViewModel().insertLabel(new Label(value), onComplete);
            else getNoteViewModel().updateLabel(label.getValue(), value, onComplete);
        });
    }

    /**
     * b is assigned here, and onViewCreated reads it immediately.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        b = LabelsBinding.inflate(inflater, container, false);
        return b.getRoot();
    }
}
