/*
 * Acts as the application-wide Hilt singleton component. Seven DoubleCheck providers, each backed
 * by a SingletonProvider with its own id, create the shared preferences, the Room database and
 * five helper objects once and then return the same instance. Helper methods pull DAOs out of the
 * cached database and wrap them, or the preferences, in new AppStore objects on each call;
 * SingletonProvider and ProviderFactory call back into these methods and providers.
 * retainedComponentBuilder creates ActivityRetainedCBuilder instances bound to this component.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import app.cards.query.BindingHost;
import app.cards.query.ComponentHost;
import app.couple.tests2.AppStore;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import injection.AppInjector;

import xyz.ixretra.data.db.AppDatabase;

public final class ApplicationComponent implements SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, AppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
   public final ApplicationContextModule appModule;
   /**
    * Handed to ActivityRetainedCBuilder so retained components can reach back to this component.
    */
   public final ApplicationComponent self;
   public final Provider preferencesProvider;
   public final Provider databaseProvider;
   public final Provider userPreferencesProvider;
   public final Provider notificationSchedulerProvider;
   public final Provider resourceHelperProvider;
   public final Provider resourceProvider;
   public final Provider migratorProvider;

   public ApplicationComponent(ApplicationContextModule appModule) {
      super();
      this.self = this;
      this.appModule = appModule;
      // Ids map as follows: 1 preferences, 2 database, 3 StringResolver, 0 NotificationScheduler,
      // 4 ObneNorLoader, 5 ResourceHelper, 6 AppContextHolder. Nothing calls get during
      // construction, so assignment order does not matter here.
      this.preferencesProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
      this.databaseProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
      this.userPreferencesProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
      this.notificationSchedulerProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
      this.resourceHelperProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
      this.resourceProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
      this.migratorProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
   }

   /**
    * Despite its name, this returns the database's bucket list DAO.
    */
   public static BindingHost getTimelineDao(ApplicationComponent component) {
      // The first get on databaseProvider builds the Room database through SingletonProvider id 2;
      // later calls reuse that instance.
      AppDatabase database = (AppDatabase)component.databaseProvider.get();
      // Fails fast under the name database if the provider yielded null.
      Intrinsics.checkNotNullParameter(database, "database");
      BindingHost dao = database.bucketListDao();
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   public final AppStore getPreferencesRepository() {
      // The cached USER_PREFS preferences built by SingletonProvider id 1.
      SharedPreferences preferences = (SharedPreferences)this.preferencesProvider.get();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
      Preconditions.checkNotNullFromProvides(context);
      // A new AppStore per call; only the preferences and context inside it are shared.
      return new AppStore(context, preferences);
   }

   /**
    * Returns the TimelineEvent DAO. H runs its TimelineEvent count through it.
    */
   public final ComponentHost getDatabaseDao() {
      AppDatabase database = (AppDatabase)this.databaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
      // Same pattern as the bucket list lookup above, but reads the timelineDao of the shared
      // database.
      ComponentHost dao = database.timelineDao();
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
   }

   /**
    * Each call wraps a freshly fetched TimelineEvent DAO in a new AppStore.
    */
   public final AppStore getRepository() {
      return new AppStore(this.getDatabaseDao());
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call builds a new builder tied to this component.
      return new ActivityRetainedCBuilder(this.self);
   }

   // Hilt's SingletonC answers the fragment-context flag with no overrides: the fix stays on.
   @Override
   public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return java.util.Collections.emptySet();
   }
}
