/*
 * Acts as the activity-level Hilt component. It gives Hilt's default view-model factory a
 * name-keyed map of the view models that may be injected, together with a ViewModelCBuilder, and
 * it creates FragmentCBuilder instances for fragment components. The application component and the
 * ModuleFactory it was built with are passed to each of those builders.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.LazyClassKeyMap;


public final class AppComponent implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent, Marker {
   public final ApplicationComponent appModule;
   public final ModuleFactory serviceModule;
   /**
    * SingleCheck caches the first ComponentHolder that HolderFactory returns and hands back that
    * same object on later get calls.
    */
   public final Provider lazyPreferences;
   public final AppComponent self;

   public AppComponent(ApplicationComponent appModule, ModuleFactory serviceModule) {
      super();
      // Stored so fragmentComponentBuilder can pass this component as the parent of the fragment
      // components it builds.
      this.self = this;
      this.appModule = appModule;
      this.serviceModule = serviceModule;
      this.lazyPreferences = SingleCheck.provider(new HolderFactory(this));
   }

   /**
    * Builds a new map and factory on every call. The map is wrapped unmodifiable, so entries
    * cannot be added afterwards.
    */
   public DefaultViewModelFactories.InternalFactoryFactory createSettingsRepository() {
      // Capacity 17 gives one slot per entry put below.
      LinkedHashMap builder = new LinkedHashMap(17);
      // Every key maps to the same TRUE value, so only the presence of a name counts.
      Boolean enabled = Boolean.TRUE;
      // Keys are the class names of the view models created by ProviderFactory
      Map entries = builder;
      entries.put("app.cards2.CardViewModel", enabled);
      entries.put("xyz.ixretra.viewmodels.BucketListItemViewModel", enabled);
      entries.put("xyz.ixretra.viewmodels.BucketListViewModel", enabled);
      entries.put("app.cards2.CardSelectionViewModel", enabled);
      entries.put("app.couple.test.ObneNorViewModel", enabled);
      entries.put("xyz.ixretra.MainViewModel", enabled);
      entries.put("app.specialday.SpecialDaysViewModel", enabled);
      entries.put("app.specialday.nav.NotificationSchedulerViewModel", enabled);
      entries.put("app.onboarding.OnboardingViewModel", enabled);
      entries.put("premium.PremiumViewModel", enabled);
      entries.put("app.cards.CardListViewModel", enabled);
      entries.put("timeline.TimelineViewModel", enabled);
      entries.put("app.cards2.ThemeViewModel", enabled);
      entries.put("app.cards2.CardIndexViewModel", enabled);
      entries.put("app.timeline2.TimelineViewModel", enabled);
      entries.put("app.timeline2.TimelineDeletionViewModel", enabled);
      entries.put("app.timeline2.TimelineViewModel2", enabled);
      Object map;
      if(entries.isEmpty()) {
         map = Collections.emptyMap();
      } else {
         // unmodifiableMap wraps the local map as a read-only view; since nothing else holds
         // entries, the view cannot change after return.
         map = Collections.unmodifiableMap(entries);
      }

      // LazyClassKeyMap lets the factory look a view model up by its class through the class name,
      // and the view-model component builder gets the same two parent components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of((Map)map), new ViewModelCBuilder(this.appModule, this.serviceModule));
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return this.createSettingsRepository();
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // ComponentImpl keeps this AppComponent and forwards its own getHiltInternalFactoryFactory
      // call to it.
      return new FragmentCBuilder(this.appModule, this.serviceModule, this.self);
   }
}
