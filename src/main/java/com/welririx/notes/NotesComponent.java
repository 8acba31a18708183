package com.welririx.notes;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.l0;
import androidx.lifecycle.o0;

import com.welririx.notes.data.source.NoteDatabase;
import com.welririx.notes.data.source.color.NColorRepository;
import com.welririx.notes.data.source.label.LabelRepository;
import com.welririx.notes.data.source.note.CommonRepository;
import com.welririx.notes.data.source.note2.NoteRepository;
import com.welririx.notes.di.ContextFactory;
import com.welririx.notes.di.DatabaseFactory;
import com.welririx.notes.di.ItemDaoFactory;
import com.welririx.notes.di.LabelDaoFactory;
import com.welririx.notes.di.NColorDaoFactory;
import com.welririx.notes.di.NoteDaoFactory;
import com.welririx.notes.preference.UserPreferences;
import com.welririx.notes.ui.ConfigViewModel;
import com.welririx.notes.ui.ConfigViewModelKeyProvider;
import com.welririx.notes.ui.MainActivity;
import com.welririx.notes.ui.home.HomeFragment;
import com.welririx.notes.ui.home.archivedDeleted.ArchivedDeletedFragment;
import com.welririx.notes.ui.home.menuDialog.MenuDialog;
import com.welririx.notes.ui.home.search.SearchColorFragment;
import com.welririx.notes.ui.home.search.SearchFragment;
import com.welririx.notes.ui.labels.LabelSelectFragment;
import com.welririx.notes.ui.labels.LabelsFragment;
import com.welririx.notes.ui.notes.NoteViewModel;
import com.welririx.notes.ui.notes.NoteViewModelKeyProvider;
import com.welririx.notes.ui.notes.PaletteFragment;
import com.welririx.notes.ui.notes.draw.DrawFragment;
import com.welririx.notes.ui.notes.list.ListFragment;
import com.welririx.notes.ui.notes.note.NoteFragment;
import com.welririx.notes.ui.settings.SettingsAppearanceFragment;
import com.welririx.notes.ui.settings.SettingsConfigurationFragment;
import com.welririx.notes.ui.settings.SettingsFragment;
import com.welririx.notes.ui.settings.SettingsViewModel;
import com.welririx.notes.ui.settings.SettingsViewModelKeyProvider;

import java.util.Map;
import java.util.Set;

/**
 * Holds the app-wide singletons and hands out the nested retained, activity, view-model and
 * fragment components. Each singleton is built at most once, on first request, under a lock on
 * that field's own placeholder.
 */
public final class NotesComponent extends BaseNotesComponent {
  // Singletons hold a sentinel until they are created on first use.
  private volatile Object prefsStore = new e.b.d_2();
  private volatile Object context = new e.b.d_2();
  private volatile Object database = new e.b.d_2();
  private volatile Object noteRepository = new e.b.d_2();
  private volatile Object labelRepository = new e.b.d_2();
  private volatile Object commonRepository = new e.b.d_2();
  private volatile Object nColorRepository = new e.b.d_2();
  /**
   * Set once by Builder. getContext, getPrefsStore and the activity-level a() all read from it.
   */
  private final e.a.b.c.d.a contextModule;

  private NotesComponent(e.a.b.c.d.a contextModule) {
    this.contextModule = contextModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NColorRepository getNColorRepository() {
    Object result = nColorRepository;
    if (result instanceof e.b.d_2) {
      // The lock is the placeholder object, not this, so each field has its own lock and different
      // singletons can be created at the same time.
      synchronized (result) {
        // Read again inside the lock, because another thread may have stored an instance while
        // this one waited. That instance must be reused, not replaced.
        result = nColorRepository;
        if (result instanceof e.b.d_2) {
          // This locks the database placeholder and, through it, the context placeholder. Locks
          // are always taken in the order repository, database, context, so no two getters can
          // wait on each other in a cycle.
          result = NColorDaoFactory.provide(getDatabase());
          nColorRepository = e.b.b_2.a(nColorRepository, result);
        }
      }
    }
    return (NColorRepository) result;
  }

  private CommonRepository getCommonRepository() {
    Object result = commonRepository;
    if (result instanceof e.b.d_2) {
      synchronized (result) {
        result = commonRepository;
        if (result instanceof e.b.d_2) {
          // Same pattern as getNColorRepository, and it shares the single database.
          result = ItemDaoFactory.provide(getDatabase());
          commonRepository = e.b.b_2.a(commonRepository, result);
        }
      }
    }
    return (CommonRepository) result;
  }

  private Context getContext() {
    Object result = context;
    if (result instanceof e.b.d_2) {
      synchronized (result) {
        result = context;
        if (result instanceof e.b.d_2) {
          // The context comes from contextModule, which holds the application passed in by
          // BaseNotesApplication.
          result = ContextFactory.provide(e.a.b.c.d.b_2.a(contextModule));
          context = e.b.b_2.a(context, result);
        }
      }
    }
    return (Context) result;
  }

  private LabelRepository getLabelRepository() {
    Object result = labelRepository;
    if (result instanceof e.b.d_2) {
      synchronized (result) {
        result = labelRepository;
        if (result instanceof e.b.d_2) {
          result = LabelDaoFactory.provide(getDatabase());
          labelRepository = e.b.b_2.a(labelRepository, result);
        }
      }
    }
    return (LabelRepository) result;
  }

  /**
   * All four repositories and SettingsViewModel get this one NoteDatabase instance.
   */
  private NoteDatabase getDatabase() {
    Object result = database;
    if (result instanceof e.b.d_2) {
      synchronized (result) {
        result = database;
        if (result instanceof e.b.d_2) {
          result = DatabaseFactory.provide(getContext());
          database = e.b.b_2.a(database, result);
        }
      }
    }
    return (NoteDatabase) result;
  }

  private NoteRepository getNoteRepository() {
    Object result = noteRepository;
    if (result instanceof e.b.d_2) {
      synchronized (result) {
        result = noteRepository;
        if (result instanceof e.b.d_2) {
          result = NoteDaoFactory.provide(getDatabase());
          noteRepository = e.b.b_2.a(noteRepository, result);
        }
      }
    }
    return (NoteRepository) result;
  }

  private UserPreferences getPrefsStore() {
    Object result = prefsStore;
    if (result instanceof e.b.d_2) {
      synchronized (result) {
        result = prefsStore;
        if (result instanceof e.b.d_2) {
          // This is the only singleton built with a constructor here rather than a factory. It
          // takes no lock other than its own.
          result = new UserPreferences(e.a.b.c.d.c_2.a(contextModule));
          prefsStore = e.b.b_2.a(prefsStore, result);
        }
      }
    }
    return (UserPreferences) result;
  }

  @Override
  public void inject(NotesApp app) {
  }

  @Override
  public e.a.b.c.b.b_2 b() {
    return new ActivityRetainedComponentBuilder();
  }

  /**
   * Each instance has its own activityRetainedManager, created lazily with the same double-checked
   * pattern as the app singletons.
   */
  private final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {
    private volatile Object activityRetainedManager = new e.b.d_2();

    private Object getActivityRetainedManager() {
      Object result = activityRetainedManager;
      if (result instanceof e.b.d_2) {
        synchronized (result) {
          result = activityRetainedManager;
          if (result instanceof e.b.d_2) {
            result = dagger.hilt.android.internal.managers.c_2.a();
            activityRetainedManager = e.b.b_2.a(activityRetainedManager, result);
          }
        }
      }
      return result;
    }

    @Override
    public e.a.b.c.b.a a() {
      return new ActivityComponentBuilder();
    }

    @Override
    public e.a.b.a b() {
      return (e.a.b.a) getActivityRetainedManager();
    }

    private final class ViewModelComponentImpl extends BaseViewModelComponent {
      private volatile f.a.a<ConfigViewModel> configViewModelProvider;
      private volatile f.a.a<NoteViewModel> noteViewModelProvider;
      private volatile f.a.a<SettingsViewModel> settingsViewModelProvider;

      private ViewModelComponentImpl(l0 handle) {
      }

      /**
       * Returns a new view model on every call. Only the repositories, database and preferences
       * passed in are shared.
       */
      private ConfigViewModel getConfigViewModel() {
        return new ConfigViewModel(NotesComponent.this.getPrefsStore());
      }

      /**
       * This check takes no lock, so two threads may each create and store a provider. A
       * SwitchingProvider holds only its id, so either one gives the same result.
       */
      private f.a.a<ConfigViewModel> getConfigViewModelProvider() {
        f.a.a<ConfigViewModel> provider = this.configViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          this.configViewModelProvider = provider;
        }
        return provider;
      }

      private NoteViewModel getNoteViewModel() {
        return new NoteViewModel(
            NotesComponent.this.getNoteRepository(),
            NotesComponent.this.getLabelRepository(),
            NotesComponent.this.getCommonRepository(),
            NotesComponent.this.getNColorRepository(),
            NotesComponent.this.getPrefsStore());
      }

      private f.a.a<NoteViewModel> getNoteViewModelProvider() {
        f.a.a<NoteViewModel> provider = this.noteViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          this.noteViewModelProvider = provider;
        }
        return provider;
      }

      private SettingsViewModel getSettingsViewModel() {
        return new SettingsViewModel(NotesComponent.this.getDatabase());
      }

      private f.a.a<SettingsViewModel> getSettingsViewModelProvider() {
        f.a.a<SettingsViewModel> provider = this.settingsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          this.settingsViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Keys are fully qualified class names and must match the set from getViewModelKeys. The 3
       * equals the number of entries that follow; keep both in step when adding a view model.
       */
      @Override
      public Map<String, f.a.a<o0>> a() {
        return e.b.c_2.<String, f.a.a<o0>>b(3).c(
            "com.welririx.notes.ui.ConfigViewModel",
            (f.a.a) getConfigViewModelProvider()).c(
                "com.welririx.notes.ui.notes.NoteViewModel",
                (f.a.a) getNoteViewModelProvider()).c(
                    "com.welririx.notes.ui.settings.SettingsViewModel",
                    (f.a.a) getSettingsViewModelProvider()).a();
      }

      // Creates the view model that matches its id.
      private final class SwitchingProvider<T> implements f.a.a<T> {
        /**
         * 0, 1 and 2 match the ids passed by the three provider getters.
         */
        private final int id;

        SwitchingProvider(final int id) {
          this.id = id;
        }

        @Override
        public T get() {
          // Every get() builds a fresh instance. Any id without a case throws AssertionError.
          switch (id) {
            case 0:
              return (T) getConfigViewModel();
            case 1:
              return (T) getNoteViewModel();
            case 2:
              return (T) getSettingsViewModel();
            default:
              throw new AssertionError(id);
          }
        }
      }
    }

    private final class ViewModelComponentBuilder implements e.a.b.c.b.d_2 {
      private l0 handle;

      @Override
      public BaseViewModelComponent c() {
        e.b.e_2.a(handle, l0.class);
        return new ViewModelComponentImpl(handle);
      }

      @Override
      public ViewModelComponentBuilder a(l0 handle) {
        this.handle = e.b.e_2.b(handle);
        return this;
      }
    }

    private final class ActivityComponentImpl extends BaseActivity {
      private ActivityComponentImpl(Activity activity) {
      }

      @Override
      public e.a.b.c.c.a.c_2 a() {
        // Each call builds a new ViewModelComponentBuilder and recomputes the key set.
        return e.a.b.c.c.b_2.a(
            e.a.b.c.d.b_2.a(NotesComponent.this.contextModule),
            getViewModelKeys(),
            new ViewModelComponentBuilder());
      }

      @Override
      public void inject(MainActivity activity) {
      }

      @Override
      public e.a.b.c.b.c_2 c() {
        return new FragmentComponentBuilder();
      }

      /**
       * Must list the same three view models as the map in ViewModelComponentImpl.a(). The 3
       * equals the number of keys added.
       */
      public Set<String> getViewModelKeys() {
        return e.b.f_2.<String>c(3)
            .a(ConfigViewModelKeyProvider.provide())
            .a(NoteViewModelKeyProvider.provide())
            .a(SettingsViewModelKeyProvider.provide())
            .b();
      }

      private final class FragmentComponentImpl extends BaseFragment {
        private FragmentComponentImpl(Fragment fragment) {
        }

        @Override
        public e.a.b.c.c.a.c_2 a() {
          // Fragments use their activity's view-model setup; each call builds it anew.
          return ActivityComponentImpl.this.a();
        }

        @Override
        public void injectAppearanceFragment(final SettingsAppearanceFragment fragment) {
        }

        @Override
        public void inject(final MenuDialog dialog) {
        }

        @Override
        public void injectDrawFragment(final DrawFragment fragment) {
        }

        @Override
        public void inject(final NoteFragment fragment) {
        }

        @Override
        public void injectConfigurationFragment(final SettingsConfigurationFragment fragment) {
        }

        @Override
        public void injectListFragment(final ListFragment fragment) {
        }

        @Override
        public void inject(final ArchivedDeletedFragment fragment) {
        }

        @Override
        public void inject(final PaletteFragment fragment) {
        }

        @Override
        public void onLabelSelected(final LabelSelectFragment fragment) {
        }

        @Override
        public void onLabelsAction(final LabelsFragment fragment) {
        }

        @Override
        public void inject(final SettingsFragment fragment) {
        }

        @Override
        public void inject(final SearchFragment fragment) {
        }

        @Override
        public void injectHomeFragment(final HomeFragment fragment) {
        }

        @Override
        public void onColorSelected(final SearchColorFragment fragment) {
        }
      }

      private final class FragmentComponentBuilder implements e.a.b.c.b.c_2 {
        private Fragment fragment;

        @Override
        public BaseFragment c() {
          e.b.e_2.a(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }

        @Override
        public FragmentComponentBuilder a(final Fragment fragment) {
          this.fragment = e.b.e_2.b(fragment);
          return this;
        }
      }
    }

    private final class ActivityComponentBuilder implements e.a.b.c.b.a {
      private Activity activity;

      @Override
      public ActivityComponentBuilder a(final Activity activity) {
        this.activity = e.b.e_2.b(activity);
        return this;
      }

      @Override
      public BaseActivity c() {
        e.b.e_2.a(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }
  }

  /**
   * Takes no inputs. Every c() returns a separate retained component with its own manager.
   */
  private final class ActivityRetainedComponentBuilder implements e.a.b.c.b.b_2 {
    @Override
    public BaseActivityRetainedComponent c() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * contextModule can only be set through setContextModule; BaseNotesApplication passes a module
   * wrapping the application.
   */
  public static final class Builder {
    private e.a.b.c.d.a contextModule;

    private Builder() {
    }

    public Builder setContextModule(e.a.b.c.d.a contextModule) {
      this.contextModule = e.b.e_2.b(contextModule);
      return this;
    }

    public BaseNotesComponent build() {
      e.b.e_2.a(contextModule, e.a.b.c.d.a.class);
      return new NotesComponent(contextModule);
    }
  }
}
