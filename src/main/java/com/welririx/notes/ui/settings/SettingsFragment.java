/*
 * Main settings screen. Two buttons navigate through SettingsFragmentDirections to the appearance
 * and configuration screens. Two others open web pages with VIEW intents, and one composes a
 * prefilled email through a chooser. The SettingsViewModel is created lazily and scoped to this
 * fragment's own store by chaining FragmentProvider into ViewModelStoreProvider. The binding set
 * in onCreateView is used by onViewCreated, so it must exist before the listeners are attached.
 */
package com.welririx.notes.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.welririx.notes.R;
import com.welririx.notes.databinding.SettingsBinding;

import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.transition.MaterialFadeThrough;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsFragment extends SettingsFragmentBase {
   /**
    * Nothing is created until first access; the store comes from this fragment, and the null
    * factory argument selects the fragment's default factory, which the base routes through Hilt.
    */
   private final Lazy viewModel =
         FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
               new ViewModelStoreProvider(new FragmentProvider(this)), null);
   /**
    * Set in onCreateView; read in onViewCreated.
    */
   private SettingsBinding binding;

   @Override
   public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
      // These exit and re-enter transitions match the fade-through the appearance screen uses on
      // enter and return.
      setExitTransition(new MaterialFadeThrough());
      setReenterTransition(new MaterialFadeThrough());
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      SettingsBinding inflated = SettingsBinding.inflate(inflater, container, false);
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

      // Throws if onViewCreated runs before onCreateView has set the binding.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("b");
         throw null;
      }
      SettingsBinding binding = this.binding;
      binding.appearanceButton.setOnClickListener(view1 -> {
         // Action-only directions carry no arguments; the destination is chosen by action id.
         FragmentKt.findNavController(this).navigate(SettingsFragmentDirections.Companion.actionAppearance());
      });
      binding.configurationButton.setOnClickListener(view1 -> {
         FragmentKt.findNavController(this).navigate(SettingsFragmentDirections.Companion.actionConfiguration());
      });
      binding.privacyPolicyButton.setOnClickListener(view1 -> {
         // Starting a VIEW intent with no app able to handle it throws ActivityNotFoundException.
         startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/PrivacyPolicies/apps/Notes.html")));
      });
      binding.moreAppsButton.setOnClickListener(view1 -> {
         startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
      });
      binding.contactUsButton.setOnClickListener(view1 -> {
         final Intent emailIntent =  new Intent(Intent.ACTION_SENDTO);
         // The body holds blank lines, a separator, then the device model and SDK level (for
         // example "API: 34"); Uri.encode percent-encodes the text so the newlines survive inside
         // the mailto URI.
         emailIntent.setData(Uri.parse("mailto:developer@mail.example ?subject=" +
                         Uri.encode("Notes App") + " &body=" + Uri.encode("\n\n\n\n\n" + "---" +
                         "\nModel: " + Build.MODEL + "\nAPI: " + Build.VERSION.SDK_INT)));

         // The chooser opens only if some app can handle the SENDTO intent; otherwise the tap does
         // nothing.
         if (emailIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            // The chooser's title comes from the contact_us string.
            final Intent chooserIntent = Intent.createChooser(emailIntent, getString(R.string.contact_us));
            startActivity(chooserIntent);
         }
      });
      binding.toolbar.setNavigationOnClickListener(view1 -> {
         // Pops back to the previous navigation destination.
         FragmentKt.findNavController(this).navigateUp();
      });
   }
}
