/*
 * Static provider that fetches the application context through ApplicationContextModule and fails
 * with Dagger's check if it is null.
 */
package com.welririx.notes.di;

import android.app.Application;
import android.content.Context;

public final class ContextFactory {
  public static Context provideContext(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApplicationContextModule.INSTANCE.provideApplicationContext(application));
  }
}
