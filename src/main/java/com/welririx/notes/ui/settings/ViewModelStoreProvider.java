/*
 * A zero-argument function that asks its owner producer for a ViewModelStoreOwner each time it
 * runs and returns that owner's store. SettingsFragment chains it after FragmentProvider, so the
 * lazy ViewModel uses the fragment's own store.
 */
package com.welririx.notes.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 ownerProducer;

   public ViewModelStoreProvider(Function0 producer) {
      super(0);
      this.ownerProducer = producer;
   }

   @Override
   public final ViewModelStore invoke() {
      // The producer's result is cast to ViewModelStoreOwner, so a producer returning anything
      // else throws ClassCastException.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }
}
