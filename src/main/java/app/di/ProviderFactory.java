/*
 * Serves as one Provider class for many Hilt bindings, telling them apart by switchId and index.
 * ComponentImpl creates three instances with switchId 0, whose get returns a delegate holder
 * wrapping the provider itself. In the view-model branch each index builds one of seventeen view
 * models, taking dependencies from two places: componentImpl, the application component passed in
 * directly, and the component field of the AppComponent2 reached through factory. Singletons come
 * from those components' DoubleCheck providers, while AppStore, ThemeStore, BillingRepository and
 * ObneNorHelper objects are built anew on every get.
 */
package app.di;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import xyz.ixretra.MainViewModel;

import app.cards.query.BindingHost;
import app.cards.query.ComponentHost;
import app.cards.query.QueryCallable;
import app.cards.query.CardDao_Impl;
import app.specialday.SpecialDaysViewModel;
import premium.PremiumViewModel;
import xyz.ixretra.viewmodels.BucketListItemViewModel;
import xyz.ixretra.viewmodels.BucketListViewModel;
import app.cards.query.TimelineEventQuery;
import app.couple.AppContextHolder;
import app.couple.ObneNorLoader;
import app.couple.StringResolver;
import app.couple.tests2.AppStore;
import app.couple.tests2.ObneNorHelper;
import app.couple.tests2.EditThemeBinding;
import app.timeline2.TimelineDependencies;
import app.reminder.NotificationScheduler;
import app.resources.ResourceHelper;
import app.theme.ThemeStore;
import app.ui.BillingRepository;

import kotlin.jvm.internal.Intrinsics;

import app.cards.CardListViewModel;
import app.cards2.CardIndexViewModel;
import app.cards2.CardSelectionViewModel;
import app.cards2.CardViewModel;
import app.cards2.ThemeViewModel;
import app.couple.test.ObneNorViewModel;
import app.onboarding.OnboardingViewModel;
import app.specialday.nav.NotificationSchedulerViewModel;
import app.timeline2.TimelineDeletionViewModel;
import app.timeline2.TimelineViewModel;
import app.timeline2.TimelineViewModel2;

import xyz.ixretra.data.db.AppDatabase;
import xyz.ixretra.data.db.AppDatabase_Impl;

/**
 * With switchId 0, index 0 to 2 picks a delegate holder. Any other switchId builds a view model
 * for index 0 to 16 and requires factory to be an AppComponent2.
 */
public final class ProviderFactory implements Provider {
   /**
    * The application component; most view-model branches read singletons and AppStore helpers from
    * it.
    */
   public final ApplicationComponent componentImpl;
   public final int index;
   /**
    * Read only in the view-model branch, where it is cast to AppComponent2; the holder branch
    * ignores it.
    */
   public final GeneratedComponent factory;
   /**
    * Zero selects the holder branch; every other value, negative ones included, falls to the
    * view-model branch.
    */
   public final int switchId;

   public ProviderFactory(ApplicationComponent componentImpl, GeneratedComponent factory, int index, int switchId) {
      this.switchId = switchId;
      this.componentImpl = componentImpl;
      this.factory = factory;
      this.index = index;
   }

   // switchId 0 hands out the delegate holders, otherwise index selects the view model to build
   @Override
   public Object get() {
      switch(this.switchId) {
      case 0: {
         // The nested checks act as a switch on index: for example 1 yields a DelegateBinding,
         // while 3 or -1 reaches the AssertionError, which carries the bad index.
         int index = this.index;
         Object holder;
         if(index != 0) {
            if(index != 1) {
               if(index != 2) {
                  throw new AssertionError(index);
               }

               // Each holder receives this provider, so it can reach the factory and the
               // application component through it.
               holder = new DelegateEntry(this);
            } else {
               holder = new DelegateBinding(this);
            }
         } else {
            holder = new DelegateHolder(this);
         }

         return holder;
      }
      default: {
         // Throws ClassCastException unless factory is an AppComponent2 (the view-model component).
         AppComponent2 viewModelComponent = (AppComponent2)this.factory;
         // Branches mix two sources of dependencies, component and viewModelComponent.component;
         // each has its own cached providers, so shared objects match only when both refer to one
         // instance.
         ApplicationComponent component = this.componentImpl;
         int index = this.index;
         ViewModel viewModel;
         switch(index) {
         case 0: {
            // CardViewModel gets a new AppStore over the TimelineEvent DAO and an EditThemeBinding
            // from the view-model component.
            AppStore repository = component.getRepository();
            EditThemeBinding binding = viewModelComponent.createRepository();
            viewModel = new CardViewModel(binding, repository);
            break;
         }
         case 1: {
            // getTimelineDao returns the database's bucket list DAO, which backs a new AppStore together
            // with the shared preferences.
            ApplicationComponent inner = viewModelComponent.component;
            BindingHost dao = ApplicationComponent.getTimelineDao(inner);
            SharedPreferences preferences = (SharedPreferences)inner.preferencesProvider.get();
            AppStore store = new AppStore(dao, preferences);
            AppStore preferencesRepository = component.getPreferencesRepository();
            viewModel = new BucketListItemViewModel(store, preferencesRepository);
            break;
         }
         case 2: {
            // Builds the same kind of AppStore pair as case 1, but for BucketListViewModel; the
            // two view models never share these stores.
            ApplicationComponent inner = viewModelComponent.component;
            BindingHost dao = ApplicationComponent.getTimelineDao(inner);
            SharedPreferences preferences = (SharedPreferences)inner.preferencesProvider.get();
            AppStore store = new AppStore(dao, preferences);
            AppStore preferencesRepository = component.getPreferencesRepository();
            viewModel = new BucketListViewModel(store, preferencesRepository);
            break;
         }
         case 3: {
            // CardSelectionViewModel takes an EditThemeBinding plus a new preferences-backed
            // AppStore.
            EditThemeBinding binding = viewModelComponent.createRepository();
            AppStore preferencesRepository = component.getPreferencesRepository();
            viewModel = new CardSelectionViewModel(binding, preferencesRepository);
            break;
         }
         case 4: {
            // Resolves the Application from the injected context; checkNotNullFromProvides throws
            // if that yields null.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
            Preconditions.checkNotNullFromProvides(application);
            // resourceHelperProvider yields a ObneNorLoader. The ResourceHelper comes from
            // resourceProvider.
            ObneNorLoader loader = (ObneNorLoader)component.resourceHelperProvider.get();
            // ObneNorViewModel needs only the Application and the cached loader.
            viewModel = new ObneNorViewModel(application, loader);
            break;
         }
         // Builds MainViewModel. Its timelineDao comes from getDatabaseDao, and its bucketListDao from
         // getTimelineDao.
         case 5: {
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
            Preconditions.checkNotNullFromProvides(application);
            ComponentHost timelineDao = component.getDatabaseDao();
            BindingHost bucketListDao = ApplicationComponent.getTimelineDao(component);
            ApplicationComponent inner = viewModelComponent.component;
            // Up to the BillingRepository constructor the values come through viewModelComponent:
            // its application component, plus the binding from createRepository.
            AppStore store = inner.getPreferencesRepository();
            StringResolver resolver = (StringResolver)inner.userPreferencesProvider.get();
            ComponentHost innerDao = inner.getDatabaseDao();
            EditThemeBinding binding = viewModelComponent.createRepository();
            NotificationScheduler innerScheduler = (NotificationScheduler)inner.notificationSchedulerProvider.get();
            ResourceHelper resourceHelper = (ResourceHelper)inner.resourceProvider.get();
            // BillingRepository is built fresh for each MainViewModel, combining a preferences
            // AppStore, the resolver, the TimelineEvent DAO, a binding, the scheduler and the
            // ResourceHelper.
            BillingRepository billingRepository = new BillingRepository(store, resolver, innerDao, binding, innerScheduler, resourceHelper);
            ApplicationComponent shareComponent = viewModelComponent.component;
            AppStore shareStore = shareComponent.getPreferencesRepository();
            ObneNorLoader loader = (ObneNorLoader)shareComponent.resourceHelperProvider.get();
            // ObneNorHelper pairs another new preferences AppStore with the cached loader.
            ObneNorHelper shareRepository = new ObneNorHelper(shareStore, loader);
            // The scheduler and preferences handed straight to MainViewModel come from component,
            // so they equal those inside BillingRepository only when both components are the same
            // object.
            NotificationScheduler scheduler = (NotificationScheduler)component.notificationSchedulerProvider.get();
            SharedPreferences preferences = (SharedPreferences)component.preferencesProvider.get();
            // A third preferences AppStore, separate from those given to BillingRepository and
            // ObneNorHelper.
            AppStore preferencesRepository = component.getPreferencesRepository();
            // migratorProvider is SingletonProvider id 6, which builds an AppContextHolder.
            AppContextHolder migrator = (AppContextHolder)component.migratorProvider.get();
            viewModel = new MainViewModel(application, timelineDao, bucketListDao, billingRepository, shareRepository, scheduler, preferences, preferencesRepository, migrator);
            break;
         }
         case 6: {
            AppStore repository = component.getRepository();
            AppStore preferencesRepository = component.getPreferencesRepository();
            // SpecialDaysViewModel gets a TimelineEvent-backed AppStore and a preferences-backed
            // AppStore, both new.
            viewModel = new SpecialDaysViewModel(repository, preferencesRepository);
            break;
         }
         case 7: {
            NotificationScheduler scheduler = (NotificationScheduler)component.notificationSchedulerProvider.get();
            // The only dependency is the cached scheduler, so this view model costs one provider
            // lookup.
            viewModel = new NotificationSchedulerViewModel(scheduler);
            break;
         }
         case 8: {
            EditThemeBinding binding = viewModelComponent.createRepository();
            AppStore repository = component.getRepository();
            SharedPreferences preferences = (SharedPreferences)component.preferencesProvider.get();
            StringResolver resolver = (StringResolver)component.userPreferencesProvider.get();
            // OnboardingViewModel takes a binding, a new TimelineEvent-backed AppStore, the cached
            // preferences and the cached StringResolver.
            viewModel = new OnboardingViewModel(binding, repository, preferences, resolver);
            break;
         }
         case 9: {
            // Reads preferences from the view-model component's application component rather than
            // from component.
            SharedPreferences preferences = (SharedPreferences)viewModelComponent.component.preferencesProvider.get();
            viewModel = new PremiumViewModel(preferences);
            break;
         }
         case 10: {
            EditThemeBinding binding = viewModelComponent.createRepository();
            // Needs only an EditThemeBinding.
            viewModel = new CardListViewModel(binding);
            break;
         }
         case 11: {
            AppStore repository = component.getRepository();
            SharedPreferences preferences = (SharedPreferences)component.preferencesProvider.get();
            NotificationScheduler scheduler = (NotificationScheduler)component.notificationSchedulerProvider.get();
            // The fully qualified name picks the TimelineViewModel from package timeline; case 14
            // builds the imported one from app.timeline2.
            viewModel = new timeline.TimelineViewModel(repository, preferences, scheduler);
            break;
         }
         case 12: {
            ApplicationComponent inner = viewModelComponent.component;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(inner.appModule);
            Preconditions.checkNotNullFromProvides(context);
            SharedPreferences preferences = (SharedPreferences)inner.preferencesProvider.get();
            // ThemeStore is new per get, built from the inner component's context and cached
            // preferences.
            ThemeStore themeStore = new ThemeStore(context, preferences);
            viewModel = new ThemeViewModel(themeStore);
            break;
         }
         case 13: {
            EditThemeBinding binding = viewModelComponent.createRepository();
            AppStore preferencesRepository = component.getPreferencesRepository();
            // Same inputs as case 3, given to CardIndexViewModel.
            viewModel = new CardIndexViewModel(binding, preferencesRepository);
            break;
         }
         case 14: {
            AppStore repository = component.getRepository();
            NotificationScheduler scheduler = (NotificationScheduler)component.notificationSchedulerProvider.get();
            SharedPreferences preferences = (SharedPreferences)component.preferencesProvider.get();
            // Passes the same three kinds of values as case 11, in the same order, though it
            // fetches the scheduler before the preferences.
            viewModel = new TimelineViewModel(repository, preferences, scheduler);
            break;
         }
         case 15: {
            ComponentHost timelineDao = component.getDatabaseDao();
            AppStore preferencesRepository = component.getPreferencesRepository();
            NotificationScheduler scheduler = (NotificationScheduler)component.notificationSchedulerProvider.get();
            AppDatabase database = (AppDatabase)component.databaseProvider.get();
            // A null database throws here, reported under the name "database", before
            // the card DAO is read.
            Intrinsics.checkNotNullParameter(database, "database");
            CardDao_Impl eventDao = database.cardDao();
            Preconditions.checkNotNullFromProvides(eventDao);
            // Unlike the other branches, this one takes a DAO from the database directly instead
            // of through an ApplicationComponent helper.
            viewModel = new TimelineDeletionViewModel(timelineDao, preferencesRepository, scheduler, eventDao);
            break;
         }
         case 16: {
            ApplicationComponent inner = viewModelComponent.component;
            // Both DAOs and the preferences here come from the view-model component's application
            // component; only the resolver below comes from component.
            ComponentHost timelineDao = inner.getDatabaseDao();
            BindingHost bucketListDao = ApplicationComponent.getTimelineDao(inner);
            SharedPreferences preferences = (SharedPreferences)inner.preferencesProvider.get();
            // Fails fast under the name sharedPreferences before any field of the holder is set.
            Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
            // The holder is filled field by field: preferences, then the two query flows.
            TimelineDependencies holder = new TimelineDependencies();
            holder.preferences = preferences;
            // The 0 means the query has no bind arguments.
            RoomSQLiteQuery eventsQuery = RoomSQLiteQuery.acquire("SELECT * FROM TimelineEvent", 0);
            // createFlow watches these tables and reruns the query when they change; false means
            // the query is not wrapped in a transaction.
            String[] eventTables = {"TimelineEvent"};
            // Uses selector 4 here, where MainViewModel uses 1. QueryCallable below uses 2, where MainViewModel uses 0.
            TimelineEventQuery eventsCallable = new TimelineEventQuery(timelineDao, eventsQuery, 4);
            // The DAO's source must be an AppDatabase_Impl, or this cast throws
            // ClassCastException.
            holder.timelineEvents = CoroutinesRoom.createFlow((AppDatabase_Impl)timelineDao.source, false, eventTables, eventsCallable);
            RoomSQLiteQuery bucketListQuery = RoomSQLiteQuery.acquire("SELECT * FROM bucketlistentity", 0);
            String[] bucketListTables = {"bucketlistentity"};
            QueryCallable bucketListCallable = new QueryCallable(bucketListDao, bucketListQuery, 2);
            holder.bucketList = CoroutinesRoom.createFlow((AppDatabase_Impl)bucketListDao.source, false, bucketListTables, bucketListCallable);
            // Reads the resolver from component, not from the inner component used above.
            StringResolver resolver = (StringResolver)component.userPreferencesProvider.get();
            viewModel = new TimelineViewModel2(holder, resolver);
            break;
         }
         default:
            // An index outside 0 to 16, such as 17, throws AssertionError carrying that index.
            throw new AssertionError(index);
         }

         // No caching happens here: each get builds a new view model.
         return viewModel;
      }
      }
   }
}
