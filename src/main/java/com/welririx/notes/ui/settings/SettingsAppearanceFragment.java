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

import d.b.b.c.z.m;

import g.a0.d.l;

/**
 * Shows the current appearance settings and opens a dialog to change each one.
 */
public final class SettingsAppearanceFragment extends SettingsAppearanceFragmentBase {
   private SettingsAppearanceBinding binding;

   @Override
   public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
      B1(new m());
      K1(new m());
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      l.e(inflater, "inflater");
      SettingsAppearanceBinding inflated = SettingsAppearanceBinding.inflate(inflater, container, false);
      l.d(inflated, "inflate(inflater, container, false)");
      // Kept in a field so onViewCreated can reach the rows and labels.
      binding = inflated;
      if (binding == null) {
         l.q("b");
         throw null;
      }
      View root = binding.getRoot();
      l.d(root, "b.root");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      l.e(view, "view");
      super.onViewCreated(view, savedInstanceState);

      if (binding == null) {
         l.q("b");
         throw null;
      }
      SettingsAppearanceBinding binding = this.binding;

      // Labels are read from the settings once, when the view is created.
      binding.themeValueText.setText(U(ThemeMapper.INSTANCE.indexToThemeName(getSettings().getTheme())));
      binding.viewValueText.setText(U(ThemeMapper.INSTANCE.viewTypeNameRes(getSettings().getViewType())));
      binding.cardValueText.setText(U(ThemeMapper.INSTANCE.themeNameRes(getSettings().getCardType())));
      // The text is the radius with " px" appended, so a radius of 12 gives "12 px".
      binding.cornerValueText.setText(String.valueOf(
            SpanUtils.INSTANCE.makeDimmedSpan(getSettings().getCornerRadius() + " px", 2)));

      // Each tap creates a new dialog instance, shown with an empty tag.
      binding.themeRow.setOnClickListener(view1 -> {
         new ThemeDialog().f2(I(), "");
      });
      binding.viewRow.setOnClickListener(view1 -> {
         new ViewTypeDialog().f2(I(), "");
      });
      binding.cardRow.setOnClickListener(view1 -> {
         new CardTypeDialog().f2(I(), "");
      });
      binding.cornerRow.setOnClickListener(view1 -> {
         new CornerDialog().f2(I(), "");
      });
      binding.toolbar.setNavigationOnClickListener(view1 -> {
         androidx.navigation.fragment.a.a(this).s();
      });
   }
}
