/*
 * Stateless singleton whose one method turns an Application into its application Context for
 * dependency injection.
 */
package com.welririx.notes.di;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextModule {
  public static final ApplicationContextModule INSTANCE = new ApplicationContextModule();

  private ApplicationContextModule() {
  }

  public final Context provideApplicationContext(Application application) {
    Context applicationContext = application.getApplicationContext();
    return applicationContext;
  }
}
