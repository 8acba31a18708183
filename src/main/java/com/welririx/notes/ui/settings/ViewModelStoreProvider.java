package com.welririx.notes.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import g.a0.c.a;
import g.a0.d.l;
import g.a0.d.m;

/**
 * Returns the view model store of whatever ownerProducer supplies. The store is looked up on each
 * call, not cached.
 */
public final class ViewModelStoreProvider extends m<ViewModelStore> implements a<ViewModelStore> {
   final a ownerProducer;

   public ViewModelStoreProvider(a producer) {
      super(0);
      this.ownerProducer = producer;
   }

   @Override
   public final ViewModelStore d() {
      // Throws ClassCastException if the producer yields something that is not a
      // ViewModelStoreOwner.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.d()).getViewModelStore();
      l.d(store, "ownerProducer().viewModelStore");
      return store;
   }
}
