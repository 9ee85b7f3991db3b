/*
 * Acts as the view-model-scoped Hilt component. It holds the application component and builds
 * seventeen ProviderFactory objects, each with its own binding index from 0 to 16. It hands them
 * to HiltViewModelFactory in a map keyed by view-model class name. The constructor has to run
 * first, because getHiltViewModelMap only copies the provider references held in the final fields.
 * createRepository builds an EditThemeBinding from the application context and a DAO taken from
 * the application database.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import app.cards.query.CardDao_Impl;
import app.couple.tests2.EditThemeBinding;

import xyz.ixretra.data.db.AppDatabase;

public final class AppComponent2 implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

    /**
     * The parent component. It is passed to every provider, and createRepository reads its
     * appModule and databaseProvider.
     */
    public final ApplicationComponent component;

    // One provider per binding index of the parent component
    public final ProviderFactory provider;
    public final ProviderFactory provider0;
    public final ProviderFactory provider1;
    public final ProviderFactory provider2;
    public final ProviderFactory provider3;
    public final ProviderFactory provider4;
    public final ProviderFactory provider5;
    public final ProviderFactory provider6;
    public final ProviderFactory provider7;
    public final ProviderFactory provider8;
    public final ProviderFactory provider9;
    /**
     * This field holds index 11, between provider9 (index 10) and provider10 (index 12), so field
     * suffixes are not binding indices. Match a field to its binding by the number it is built
     * with.
     */
    public final ProviderFactory provider13;
    public final ProviderFactory provider10;
    public final ProviderFactory provider11;
    public final ProviderFactory provider12;
    public final ProviderFactory provider14;
    public final ProviderFactory provider15;

    /**
     * Each provider gets the parent, this component and its index. The last argument is 1 for all
     * seventeen, so they differ only by index.
     */
    public AppComponent2(ApplicationComponent component, ModuleFactory moduleFactory) {
        this.component = component;
        this.provider = new ProviderFactory(component, this, 0, 1);
        this.provider0 = new ProviderFactory(component, this, 1, 1);
        this.provider1 = new ProviderFactory(component, this, 2, 1);
        this.provider2 = new ProviderFactory(component, this, 3, 1);
        this.provider3 = new ProviderFactory(component, this, 4, 1);
        this.provider4 = new ProviderFactory(component, this, 5, 1);
        this.provider5 = new ProviderFactory(component, this, 6, 1);
        this.provider6 = new ProviderFactory(component, this, 7, 1);
        this.provider7 = new ProviderFactory(component, this, 8, 1);
        this.provider8 = new ProviderFactory(component, this, 9, 1);
        this.provider9 = new ProviderFactory(component, this, 10, 1);
        this.provider13 = new ProviderFactory(component, this, 11, 1);
        this.provider10 = new ProviderFactory(component, this, 12, 1);
        this.provider11 = new ProviderFactory(component, this, 13, 1);
        this.provider12 = new ProviderFactory(component, this, 14, 1);
        this.provider14 = new ProviderFactory(component, this, 15, 1);
        this.provider15 = new ProviderFactory(component, this, 16, 1);
    }

    /**
     * Builds a new EditThemeBinding on every call, with no caching. The DAO comes from cardDao()
     * on whatever database object the parent's databaseProvider returns.
     */
    public final EditThemeBinding createRepository() {
        ApplicationComponent component = this.component;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
        // The context and the DAO both pass through checkNotNullFromProvides before they are used.
        Preconditions.checkNotNullFromProvides(context);

        // The result of get() is cast to AppDatabase, so any other type from the provider throws
        // ClassCastException here.
        AppDatabase appDatabase = (AppDatabase) component.databaseProvider.get();
        CardDao_Impl timelineEventDao = appDatabase.cardDao();
        Preconditions.checkNotNullFromProvides(timelineEventDao);
        return new EditThemeBinding(context, timelineEventDao);
    }

    /** The view-model providers keyed by class name; HiltViewModelFactory looks them up by class. */
    @Override
    public Map getHiltViewModelMap() {
        // HashMap rounds 17 up to a 32-slot table whose resize threshold is 24, so the seventeen
        // puts below never trigger a resize.
        HashMap map = new HashMap(17);
        map.put("app.cards2.CardViewModel", provider);
        map.put("xyz.ixretra.viewmodels.BucketListItemViewModel", provider0);
        map.put("xyz.ixretra.viewmodels.BucketListViewModel", provider1);
        map.put("app.cards2.CardSelectionViewModel", provider2);
        map.put("app.couple.test.ObneNorViewModel", provider3);
        map.put("xyz.ixretra.MainViewModel", provider4);
        map.put("app.specialday.SpecialDaysViewModel", provider5);
        map.put("app.specialday.nav.NotificationSchedulerViewModel", provider6);
        map.put("app.onboarding.OnboardingViewModel", provider7);
        map.put("premium.PremiumViewModel", provider8);
        map.put("app.cards.CardListViewModel", provider9);
        // Keys are full class names, so this entry and app.timeline2.TimelineViewModel are
        // separate, with different providers.
        map.put("timeline.TimelineViewModel", provider13);
        map.put("app.cards2.ThemeViewModel", provider10);
        map.put("app.cards2.CardIndexViewModel", provider11);
        map.put("app.timeline2.TimelineViewModel", provider12);
        map.put("app.timeline2.TimelineDeletionViewModel", provider14);
        map.put("app.timeline2.TimelineViewModel2", provider15);
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
        // Always empty, so no view model can be resolved through the assisted map.
        return LazyClassKeyMap.of(Collections.emptyMap());
    }
}
