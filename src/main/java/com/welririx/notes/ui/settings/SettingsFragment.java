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

import d.b.b.c.z.m;

import g.a0.d.l;

public final class SettingsFragment extends SettingsFragmentBase {
   /**
    * The store comes from this fragment itself via FragmentProvider, so the view model lives as
    * long as this fragment, not the activity. The null factory producer means the fragment's
    * default factory, overridden in the base class, is used.
    */
   private final g.h_2 viewModel$delegate =
         FragmentViewModelLazyKt.createViewModelLazy(this, g.a0.d.u.b(SettingsViewModel.class),
               new ViewModelStoreProvider(new FragmentProvider(this)), null);
   private SettingsBinding binding;

   @Override
   public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
      C1(new m());
      J1(new m());
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      l.e(inflater, "inflater");
      SettingsBinding inflated = SettingsBinding.inflate(inflater, container, false);
      l.d(inflated, "inflate(inflater, container, false)");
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
      SettingsBinding binding = this.binding;
      // Both settings sub-screens are reached through the generated actions.
      binding.appearanceButton.setOnClickListener(view1 -> {
         androidx.navigation.fragment.a.a(this).q(SettingsFragmentDirections.Companion.actionAppearance());
      });
      binding.configurationButton.setOnClickListener(view1 -> {
         androidx.navigation.fragment.a.a(this).q(SettingsFragmentDirections.Companion.actionConfiguration());
      });
      binding.privacyPolicyButton.setOnClickListener(view1 -> {
         startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/PrivacyPolicies/apps/Notes.html")));
      });
      binding.moreAppsButton.setOnClickListener(view1 -> {
         startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
      });
      binding.contactUsButton.setOnClickListener(view1 -> {
         final Intent emailIntent =  new Intent(Intent.ACTION_SENDTO);
         // Subject and body are URI-encoded. The body starts with five blank lines, then "---",
         // the device model and the API level, e.g. "API: 33".
         emailIntent.setData(Uri.parse("mailto:developer@mail.example ?subject=" +
                         Uri.encode("Notes App") + " &body=" + Uri.encode("\n\n\n\n\n" + "---" +
                         "\nModel: " + Build.MODEL + "\nAPI: " + Build.VERSION.SDK_INT)));

         // The chooser is started only when some app can handle the mail intent, so on a device
         // without one the tap does nothing.
         if (emailIntent.resolveActivity(s1().getPackageManager()) != null) {
            final Intent chooserIntent = Intent.createChooser(emailIntent, U(R.string.contact_us));
            startActivity(chooserIntent);
         }
      });
      binding.restoreButton.setNavigationOnClickListener(view1 -> {
         androidx.navigation.fragment.a.a(this).s();
      });
   }
}
