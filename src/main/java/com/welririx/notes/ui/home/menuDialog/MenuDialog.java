/*
 * Home menu dialog that inflates its layout through view binding and sends each of its four
 * buttons to a navigation destination. It dismisses itself after every navigation. The trash and
 * archive buttons share one destination and differ only in the isArchived flag they pass.
 */
package com.welririx.notes.ui.home.menuDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.welririx.notes.databinding.HomeMenuBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MenuDialog extends MenuDialogBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field because onViewCreated needs the same views to attach its
        // listeners.
        binding = HomeMenuBinding.inflate(inflater, container, false);
        HomeMenuBinding b = binding;
        if (b != null) {
            FrameLayout root = b.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "b.root");
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    /**
     * Null until onCreateView has run.
     */
    private HomeMenuBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HomeMenuBinding b = binding;
        // Reached only if onViewCreated runs without onCreateView having set the binding first.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        b.labelButton.setOnClickListener(v -> onLabelsClick(this, v));
        b.deletedButton.setOnClickListener(v -> onTrashClick(this, v));
        b.archiveButton.setOnClickListener(v -> onArchivedClick(this, v));
        b.settingsButton.setOnClickListener(v -> onSettingsClick(this, v));
    }

    private static void onLabelsClick(MenuDialog menuDialog, View v) {
        NavDirections directions = MenuDialogDirections.actions.actionLabels();
        menuDialog.navigate(directions);
    }


    private static void onTrashClick(MenuDialog menuDialog, View v) {
        // Trash passes isArchived false; the archive button below passes true to the same action.
        NavDirections directions = MenuDialogDirections.actions.actionArchivedDeleted(false);
        menuDialog.navigate(directions);
    }


    private static void onArchivedClick(MenuDialog menuDialog, View v) {
        NavDirections directions = MenuDialogDirections.actions.actionArchivedDeleted(true);
        menuDialog.navigate(directions);
    }

    private static void onSettingsClick(MenuDialog menuDialog, View v) {
        NavDirections directions = MenuDialogDirections.actions.actionSettings();
        menuDialog.navigate(directions);
    }


    private void navigate(NavDirections dir) {
        // Dismissal happens only after navigate returns, so if navigation throws, the dialog stays
        // open.
        NavHostFragment.findNavController(this).navigate(dir);
        dismiss();
    }
}
