/*
 * Shows the appearance settings. onViewCreated reads the current theme position, view type, card
 * type and note limit from the inherited config ViewModel, turns them into display text, and gives
 * each row a dialog for changing it. The view binding set in onCreateView is what onViewCreated
 * fills, so the two must run in that order. The toolbar's navigation icon returns to the previous
 * destination.
 */
package com.welririx.notes.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welririx.notes.databinding.SettingsAppearanceBinding;
import com.welririx.notes.ui.settings.dialogs.CardTypeDialog;
import com.welririx.notes.ui.settings.dialogs.CornerDialog;
import com.welririx.notes.ui.settings.dialogs.ThemeDialog;
import com.welririx.notes.ui.settings.dialogs.ViewTypeDialog;
import com.welririx.notes.ui2.SpanUtils;
import com.welririx.notes.ui2.ThemeMapper;

import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.transition.MaterialFadeThrough;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsAppearanceFragment extends SettingsAppearanceFragmentBase {
   /**
    * Assigned in onCreateView and read in onViewCreated; null before the view exists.
    */
   private SettingsAppearanceBinding binding;

   @Override
   public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
      // The fade-through transitions play when this screen enters and when it is popped.
      setEnterTransition(new MaterialFadeThrough());
      setReturnTransition(new MaterialFadeThrough());
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      SettingsAppearanceBinding inflated = SettingsAppearanceBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      binding = inflated;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("b");
         throw null;
      }
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "b.root");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      // Throws if onViewCreated somehow runs without a prior onCreateView.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("b");
         throw null;
      }
      SettingsAppearanceBinding binding = this.binding;

      // Each stored index or type goes through ThemeMapper to a string resource id, which
      // getString then resolves to localised text.
      binding.themeValueText.setText(getString(ThemeMapper.INSTANCE.indexToThemeName(getConfigViewModel().getSelectedPosition())));
      binding.viewValueText.setText(getString(ThemeMapper.INSTANCE.viewTypeNameRes(getConfigViewModel().getViewType())));
      binding.cardValueText.setText(getString(ThemeMapper.INSTANCE.themeNameRes(getConfigViewModel().getCardType())));
      // Shows the note limit followed by " px" (a limit of 12 reads "12 px"), styled by SpanUtils.
      binding.cornerValueText.setText(
            SpanUtils.INSTANCE.makeDimmedSpan(getConfigViewModel().getNoteLimit() + " px", 2));

      // Each row opens its dialog on the parent fragment manager with an empty tag.
      binding.themeRow.setOnClickListener(view1 -> {
         new ThemeDialog().show(getParentFragmentManager(), "");
      });
      binding.viewRow.setOnClickListener(view1 -> {
         new ViewTypeDialog().show(getParentFragmentManager(), "");
      });
      binding.cardRow.setOnClickListener(view1 -> {
         new CardTypeDialog().show(getParentFragmentManager(), "");
      });
      binding.cornerRow.setOnClickListener(view1 -> {
         new CornerDialog().show(getParentFragmentManager(), "");
      });
      binding.toolbar.setNavigationOnClickListener(view1 -> {
         // Pops back to the previous navigation destination.
         FragmentKt.findNavController(this).navigateUp();
      });
   }
}
