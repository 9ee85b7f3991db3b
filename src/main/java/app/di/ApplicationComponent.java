package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.cards.query.BindingHost;
import app.cards.query.ComponentHost;
import app.couple.tests2.AppStore;
import app.homewidget.WidgetTarget;
import app.receiver.ReceiverItem;
import app.receiver.ReceiverTarget;
import app.reminder.ReminderTarget;
import app.reminder.SchedulerTarget;

import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.data.db.AppDatabase;

/**
 * Root component. The helper methods below build new DAO-backed or preference-backed objects on
 * each call.
 */
public final class ApplicationComponent implements G5.a_2, J5.c_2, L5.a_2, ApplicationMarker, SchedulerTarget, ReminderTarget, ReceiverTarget, ReceiverItem, WidgetTarget {
   public final B3.k_2 appModule;
   public final ApplicationComponent self;
   public final M5.c_2 preferencesProvider;
   public final M5.c_2 databaseProvider;
   public final M5.c_2 userPreferencesProvider;
   public final M5.c_2 notificationSchedulerProvider;
   public final M5.c_2 resourceHelperProvider;
   public final M5.c_2 resourceProvider;
   public final M5.c_2 migratorProvider;

   public ApplicationComponent(B3.k_2 appModule) {
      super();
      this.self = this;
      this.appModule = appModule;
      // Ids map as follows: 1 preferences, 2 database, 3 StringResolver, 0 NotificationScheduler,
      // 4 ObneNorLoader, 5 ResourceHelper, 6 AppContextHolder. Nothing calls get during
      // construction, so assignment order does not matter here.
      this.preferencesProvider = M5.a_2.a(new SingletonProvider(this, 1));
      this.databaseProvider = M5.a_2.a(new SingletonProvider(this, 2));
      this.userPreferencesProvider = M5.a_2.a(new SingletonProvider(this, 3));
      this.notificationSchedulerProvider = M5.a_2.a(new SingletonProvider(this, 0));
      this.resourceHelperProvider = M5.a_2.a(new SingletonProvider(this, 4));
      this.resourceProvider = M5.a_2.a(new SingletonProvider(this, 5));
      this.migratorProvider = M5.a_2.a(new SingletonProvider(this, 6));
   }

   /**
    * Despite its name, this returns the database's cardDao, which callers use as the bucket list
    * DAO.
    */
   public static BindingHost getTimelineDao(ApplicationComponent component) {
      AppDatabase database = (AppDatabase)component.databaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
      BindingHost dao = database.cardDao();
      V3.a_2.n(dao);
      return dao;
   }

   /**
    * Builds a new AppStore on every call from the app context and the shared preferences.
    */
   public final AppStore getPreferencesRepository() {
      SharedPreferences preferences = (SharedPreferences)this.preferencesProvider.get();
      Context context = this.appModule.n;
      V3.a_2.n(context);
      return new AppStore(context, preferences);
   }

   /**
    * Returns milestoneTextDao. H runs its TimelineEvent count through it.
    */
   public final ComponentHost getDatabaseDao() {
      AppDatabase database = (AppDatabase)this.databaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
      ComponentHost dao = database.milestoneTextDao();
      V3.a_2.n(dao);
      return dao;
   }

   /**
    * Each call wraps a freshly fetched milestoneTextDao in a new AppStore.
    */
   public final AppStore getRepository() {
      return new AppStore(this.getDatabaseDao());
   }
}
