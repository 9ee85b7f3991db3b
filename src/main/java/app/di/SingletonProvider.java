/*
 * Builds each application-wide singleton by id: 0 the NotificationScheduler, 1 the USER_PREFS
 * shared preferences, 2 the Room database named app_database, then 3 to 6 a StringResolver,
 * ObneNorLoader, ResourceHelper and AppContextHolder. Each id uses the application context held by
 * the component's ApplicationContextModule. Ids 0 and 6 also call back into the component, so
 * building the scheduler first builds or reuses the preferences, the database and the resolver
 * through their own cached providers.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.couple.AppContextHolder;
import app.couple.ObneNorLoader;
import app.couple.StringResolver;
import app.couple.tests2.AppStore;
import app.migrations.Migrations;
import app.reminder.NotificationScheduler;
import app.resources.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.data.db.AppDatabase;

/**
 * switchId chooses what get builds. ApplicationComponent wraps each instance in DoubleCheck.provider.
 */
public final class SingletonProvider implements Provider {
   public final ApplicationComponent componentImpl;
   public final int switchId;

   public SingletonProvider(ApplicationComponent componentImpl, int switchId) {
      this.componentImpl = componentImpl;
      this.switchId = switchId;
   }

   @Override
   public Object get() {
      ApplicationComponent component = this.componentImpl;
      switch(this.switchId) {
      case 0: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
         Preconditions.checkNotNullFromProvides(context);
         AppStore preferencesRepository = component.getPreferencesRepository();
         AppStore repository = component.getRepository();
         StringResolver resolver = (StringResolver)component.userPreferencesProvider.get();
         // Reports a null resolver under the name resourceProvider.
         Intrinsics.checkNotNullParameter(resolver, "resourceProvider");
         return new NotificationScheduler(context, preferencesRepository, repository, resolver);
      }
      case 1: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
         Preconditions.checkNotNullFromProvides(context);
         // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
         SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PREFS", 0);
         // Fails fast if Android returns null.
         Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
         return sharedPreferences;
      }
      case 2: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
         Preconditions.checkNotNullFromProvides(context);
         // The Room builder does not open the database; Room opens it on first access and then
         // runs the migrations that lead from the stored version to the current one.
         RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "app_database");
         // A missing step in this chain makes Room fail when it opens an older database, since no
         // destructive fallback is set here.
         builder.addMigrations(Migrations.migration1, Migrations.migration2, Migrations.migration3, Migrations.migration4, Migrations.migration5);
         return (AppDatabase)builder.build();
      }
      case 3: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
         Preconditions.checkNotNullFromProvides(context);
         return new StringResolver(context);
      }
      case 4: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
         Preconditions.checkNotNullFromProvides(context);
         return new ObneNorLoader(context);
      }
      case 5: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
         Preconditions.checkNotNullFromProvides(context);
         return new ResourceHelper(context);
      }
      case 6: {
         AppStore preferencesRepository = component.getPreferencesRepository();
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
         Preconditions.checkNotNullFromProvides(context);
         // Takes a new preferences AppStore built through the component, plus the context.
         return new AppContextHolder(preferencesRepository, context);
      }
      default:
         // Any id outside 0 to 6 throws AssertionError with that id; ApplicationComponent creates
         // only 0 to 6.
         throw new AssertionError(this.switchId);
      }
   }
}
