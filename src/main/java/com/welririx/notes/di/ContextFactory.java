package com.welririx.notes.di;

import android.app.Application;
import android.content.Context;

public final class ContextFactory implements f.a.a {
  /**
   * Static provider that delegates to the single ApplicationContextModule instance.
   */
  public static Context provideContext(Application application) {
    return e.b.e_2.d(ApplicationContextModule.INSTANCE.provideApplicationContext(application));
  }
}
