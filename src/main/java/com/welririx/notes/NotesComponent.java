/*
 * Holds the app's object graph. A Builder takes the application-context module, and private
 * getters create the context, database, repositories and preferences store lazily, once per
 * component. Nested classes form a tree of child components: the retained component builds
 * activity components, and each activity component builds fragment and view-model components,
 * which reach the outer getters through their enclosing references. View models come from
 * SwitchingProvider, keyed by class name in getHiltViewModelMap(), while getViewModelKeys() gives
 * the activity's factory its key set.
 */
package com.welririx.notes;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.welririx.notes.data.source.NoteDatabase;
import com.welririx.notes.data.source.color.NColorRepository;
import com.welririx.notes.data.source.label.LabelRepository;
import com.welririx.notes.data.source.note.CommonRepository;
import com.welririx.notes.data.source.note.NoteRepository;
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
 * Only builder() can create an instance, since the constructor is private.
 */
public final class NotesComponent extends BaseNotesComponent {
  // Singletons hold a sentinel until they are created on first use.
  private volatile Object prefsStore = new dagger.internal.MemoizedSentinel();
  private volatile Object context = new dagger.internal.MemoizedSentinel();
  private volatile Object database = new dagger.internal.MemoizedSentinel();
  private volatile Object noteRepository = new dagger.internal.MemoizedSentinel();
  private volatile Object labelRepository = new dagger.internal.MemoizedSentinel();
  private volatile Object commonRepository = new dagger.internal.MemoizedSentinel();
  private volatile Object nColorRepository = new dagger.internal.MemoizedSentinel();
  /**
   * Set once by Builder. getContext, getPrefsStore and the activity-level getHiltInternalFactoryFactory() all read from it.
   */
  private final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

  /**
   * Stores the module without using it; nothing is created until a getter first runs.
   */
  private NotesComponent(dagger.hilt.android.internal.modules.ApplicationContextModule contextModule) {
    this.contextModule = contextModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lazily builds this repository over the shared database and caches it. The other singleton
   * getters repeat the same double-checked steps.
   */
  private NColorRepository getNColorRepository() {
    Object result = nColorRepository;
    // Fast path: once the field holds a built object, no lock is taken.
    if (result instanceof dagger.internal.MemoizedSentinel) {
      // Locks on this field's own sentinel, so only threads racing to build this same value wait
      // on each other.
      synchronized (result) {
        // Re-reads under the lock, because another thread may have finished building while this
        // one waited; without this step, two instances could be created.
        result = nColorRepository;
        if (result instanceof dagger.internal.MemoizedSentinel) {
          result = NoteDaoFactory.provideNoteDao(getDatabase());
          // reentrantCheck returns the new object, but it throws if, during this build, the field
          // was already filled with a different object, which happens only if building this value
          // recursively asked for itself.
          nColorRepository = dagger.internal.DoubleCheck.reentrantCheck(nColorRepository, result);
        }
      }
    }
    return (NColorRepository) result;
  }

  /**
   * Built from the database, so a first call on a fresh component also creates the database and
   * the context.
   */
  private CommonRepository getCommonRepository() {
    Object result = commonRepository;
    if (result instanceof dagger.internal.MemoizedSentinel) {
      synchronized (result) {
        result = commonRepository;
        if (result instanceof dagger.internal.MemoizedSentinel) {
          result = LabelDaoFactory.provideLabelDao(getDatabase());
          commonRepository = dagger.internal.DoubleCheck.reentrantCheck(commonRepository, result);
        }
      }
    }
    return (CommonRepository) result;
  }

  /**
   * Bottom of the chain: built from the Application that contextModule supplies, and it takes no
   * other lock while holding its own.
   */
  private Context getContext() {
    Object result = context;
    if (result instanceof dagger.internal.MemoizedSentinel) {
      synchronized (result) {
        result = context;
        if (result instanceof dagger.internal.MemoizedSentinel) {
          result = ContextFactory.provideContext(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule));
          context = dagger.internal.DoubleCheck.reentrantCheck(context, result);
        }
      }
    }
    return (Context) result;
  }

  /**
   * Nested calls always lock a repository first, then the database, then the context, and no path
   * takes them in the opposite order.
   */
  private LabelRepository getLabelRepository() {
    Object result = labelRepository;
    if (result instanceof dagger.internal.MemoizedSentinel) {
      synchronized (result) {
        result = labelRepository;
        if (result instanceof dagger.internal.MemoizedSentinel) {
          result = NColorDaoFactory.provideNColorDao(getDatabase());
          labelRepository = dagger.internal.DoubleCheck.reentrantCheck(labelRepository, result);
        }
      }
    }
    return (LabelRepository) result;
  }

  /**
   * Shared by the four repository getters and SettingsViewModel. It holds its own lock while
   * calling getContext(), so its first call creates the context too.
   */
  private NoteDatabase getDatabase() {
    Object result = database;
    if (result instanceof dagger.internal.MemoizedSentinel) {
      synchronized (result) {
        result = database;
        if (result instanceof dagger.internal.MemoizedSentinel) {
          result = DatabaseFactory.provideDatabase(getContext());
          database = dagger.internal.DoubleCheck.reentrantCheck(database, result);
        }
      }
    }
    return (NoteDatabase) result;
  }

  /**
   * Same lazy, locked creation over the shared database as the other repositories.
   */
  private NoteRepository getNoteRepository() {
    Object result = noteRepository;
    if (result instanceof dagger.internal.MemoizedSentinel) {
      synchronized (result) {
        result = noteRepository;
        if (result instanceof dagger.internal.MemoizedSentinel) {
          result = ItemDaoFactory.provideItemDao(getDatabase());
          noteRepository = dagger.internal.DoubleCheck.reentrantCheck(noteRepository, result);
        }
      }
    }
    return (NoteRepository) result;
  }

  /**
   * Reads the context module directly rather than calling getContext(), so this path neither
   * creates the cached context nor takes its lock.
   */
  private UserPreferences getPrefsStore() {
    Object result = prefsStore;
    if (result instanceof dagger.internal.MemoizedSentinel) {
      synchronized (result) {
        result = prefsStore;
        if (result instanceof dagger.internal.MemoizedSentinel) {
          result = new UserPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
          prefsStore = dagger.internal.DoubleCheck.reentrantCheck(prefsStore, result);
        }
      }
    }
    return (UserPreferences) result;
  }

  @Override
  public void inject(NotesApp app) {
  }

  /**
   * Returns a new builder on each call; every retained component it builds shares this component's
   * singletons through the outer reference.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder();
  }

  /**
   * One per retained scope. Its activity and view-model components are inner classes, so they
   * reach both this object and the outer NotesComponent.
   */
  private final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {
    /**
     * Lifecycle manager, created once per retained component with the same sentinel-and-lock steps
     * as the outer singletons.
     */
    private volatile Object activityRetainedManager = new dagger.internal.MemoizedSentinel();

    private Object getActivityRetainedManager() {
      Object result = activityRetainedManager;
      if (result instanceof dagger.internal.MemoizedSentinel) {
        synchronized (result) {
          result = activityRetainedManager;
          if (result instanceof dagger.internal.MemoizedSentinel) {
            result = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            activityRetainedManager = dagger.internal.DoubleCheck.reentrantCheck(activityRetainedManager, result);
          }
        }
      }
      return result;
    }

    /**
     * A new builder per call, so each activity gets its own activity component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder();
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The manager is kept as Object and is cast here to the lifecycle type.
      return (dagger.hilt.android.ActivityRetainedLifecycle) getActivityRetainedManager();
    }

    /**
     * Built by ViewModelComponentBuilder. The view models it makes take repositories and
     * preferences from the outer NotesComponent, so they share the app-wide instances.
     */
    private final class ViewModelComponentImpl extends BaseViewModelComponent {
      /**
       * Providers are created lazily and cached without a lock. A race can create two providers,
       * but both use the same id and build the same kind of view model.
       */
      private volatile javax.inject.Provider<ConfigViewModel> configViewModelProvider;
      private volatile javax.inject.Provider<NoteViewModel> noteViewModelProvider;
      private volatile javax.inject.Provider<SettingsViewModel> settingsViewModelProvider;

      private ViewModelComponentImpl(SavedStateHandle handle) {
      }

      /**
       * Returns a new ConfigViewModel on each call; only the preferences store inside it is
       * shared.
       */
      private ConfigViewModel getConfigViewModel() {
        return new ConfigViewModel(NotesComponent.this.getPrefsStore());
      }

      private javax.inject.Provider<ConfigViewModel> getConfigViewModelProvider() {
        javax.inject.Provider<ConfigViewModel> provider = this.configViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          this.configViewModelProvider = provider;
        }
        return provider;
      }

      private NoteViewModel getNoteViewModel() {
        // Each call builds a fresh NoteViewModel, but the four repositories and the preferences
        // store passed in are the outer component's single instances.
        return new NoteViewModel(
            NotesComponent.this.getNoteRepository(),
            NotesComponent.this.getLabelRepository(),
            NotesComponent.this.getCommonRepository(),
            NotesComponent.this.getNColorRepository(),
            NotesComponent.this.getPrefsStore());
      }

      private javax.inject.Provider<NoteViewModel> getNoteViewModelProvider() {
        javax.inject.Provider<NoteViewModel> provider = this.noteViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          this.noteViewModelProvider = provider;
        }
        return provider;
      }

      private SettingsViewModel getSettingsViewModel() {
        // Takes the database itself rather than a repository.
        return new SettingsViewModel(NotesComponent.this.getDatabase());
      }

      private javax.inject.Provider<SettingsViewModel> getSettingsViewModelProvider() {
        javax.inject.Provider<SettingsViewModel> provider = this.settingsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          this.settingsViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Keys are fully qualified class names written as strings, so renaming or moving one of
       * these view models needs the matching string changed here.
       */
      @Override
      public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Sized for three entries; the raw Provider casts widen each typed provider to
        // Provider<ViewModel>.
        return dagger.internal.MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(3).put(
            "com.welririx.notes.ui.ConfigViewModel",
            (javax.inject.Provider) getConfigViewModelProvider()).put(
                "com.welririx.notes.ui.notes.NoteViewModel",
                (javax.inject.Provider) getNoteViewModelProvider()).put(
                    "com.welririx.notes.ui.settings.SettingsViewModel",
                    (javax.inject.Provider) getSettingsViewModelProvider()).build();
      }

      // Creates the view model that matches its id.
      private final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        /**
         * Set by the provider getters above: 0 for config, 1 for note, 2 for settings.
         */
        private final int id;

        SwitchingProvider(final int id) {
          this.id = id;
        }

        /**
         * Builds a new instance on each get(). For example, a provider made with id 1 calls
         * getNoteViewModel(), which wraps the shared repositories in a new NoteViewModel.
         */
        @Override
        public T get() {
          switch (id) {
            case 0:
              return (T) getConfigViewModel();
            case 1:
              return (T) getNoteViewModel();
            case 2:
              return (T) getSettingsViewModel();
            // Reached only for an id outside 0 to 2, which no getter in this class creates.
            default:
              throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Needs savedStateHandle(...) before build().
     */
    private final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      private SavedStateHandle handle;

      @Override
      public BaseViewModelComponent build() {
        // Throws IllegalStateException if savedStateHandle(...) was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
        return new ViewModelComponentImpl(handle);
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects null at once with a NullPointerException rather than waiting for build().
        this.handle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
      }
    }

    /**
     * Per-activity component with no state of its own; view-model creation goes through the
     * factory from getHiltInternalFactoryFactory().
     */
    private final class ActivityComponentImpl extends BaseActivity {
      private ActivityComponentImpl(Activity activity) {
      }

      /**
       * Builds a new factory on each call from the application, the view-model key set and one new
       * ViewModelComponentBuilder.
       */
      @Override
      public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(NotesComponent.this.contextModule),
            getViewModelKeys(),
            new ViewModelComponentBuilder());
      }

      @Override
      public void inject(MainActivity activity) {
      }

      /**
       * A new builder per call; the fragment component it yields is tied to this activity
       * component.
       */
      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder();
      }

      /**
       * Must list the same three view models as the map in ViewModelComponentImpl.getHiltViewModelMap(). The 3
       * equals the number of keys added.
       */
      public Set<String> getViewModelKeys() {
        return dagger.internal.SetBuilder.<String>newSetBuilder(3)
            .add(ConfigViewModelKeyProvider.getViewModelKey())
            .add(NoteViewModelKeyProvider.getViewModelKey())
            .add(SettingsViewModelKeyProvider.provide())
            .build();
      }

      /**
       * Per-fragment component with no state of its own.
       */
      private final class FragmentComponentImpl extends BaseFragment {
        private FragmentComponentImpl(Fragment fragment) {
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the enclosing activity component, so fragments get the same application
          // and key set as their activity. A new factory object still comes back on each call.
          return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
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
        public void injectNoteFragment(final NoteFragment fragment) {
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
        public void injectLabelSelectFragment(final LabelSelectFragment fragment) {
        }

        @Override
        public void injectLabelsFragment(final LabelsFragment fragment) {
        }

        @Override
        public void injectSettingsFragment(final SettingsFragment fragment) {
        }

        @Override
        public void inject(final SearchFragment fragment) {
        }

        @Override
        public void injectHomeFragment(final HomeFragment fragment) {
        }

        @Override
        public void injectSearchColorFragment(final SearchColorFragment fragment) {
        }
      }

      private final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public BaseFragment build() {
          // Throws IllegalStateException when fragment(...) was not called first.
          dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(final Fragment fragment) {
          // A null fragment fails here with a NullPointerException.
          this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
          return this;
        }
      }
    }

    private final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(final Activity activity) {
        // A null activity fails here with a NullPointerException.
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BaseActivity build() {
        // Throws IllegalStateException when activity(...) was not called first.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }
  }

  /**
   * Takes no inputs. Every build() returns a separate retained component with its own manager.
   */
  private final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    public BaseActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * BaseNotesApplication creates its component through this builder, calling setContextModule(...)
   * and then build().
   */
  public static final class Builder {
    private dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

    private Builder() {
    }

    public Builder setContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule contextModule) {
      // Null throws NullPointerException immediately, and a second call replaces the earlier
      // module.
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public BaseNotesComponent build() {
      // Throws IllegalStateException if setContextModule(...) was skipped, so a component is never
      // built without its module.
      dagger.internal.Preconditions.checkBuilderRequirement(contextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      return new NotesComponent(contextModule);
    }
  }
}
