package app.di;

import android.content.Context;

import app.cards.query.CardDao_Impl;
import app.couple.tests2.EditThemeBinding;

import xyz.ixretra.data.db.AppDatabase;

/**
 * Holds the parent component and seventeen providers. Each provider is built with this instance, a
 * binding index from 0 to 16 and the same last argument 1.
 */
public final class AppComponent2 implements I5.d_2, L5.a_2 {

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
    public final ProviderFactory provider13;
    public final ProviderFactory provider10;
    public final ProviderFactory provider11;
    public final ProviderFactory provider12;
    public final ProviderFactory provider14;
    public final ProviderFactory provider15;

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
        // Field names do not follow the indices: provider13 has index 11, and provider10 to
        // provider12 have indices 12 to 14. Go by the index argument.
        this.provider13 = new ProviderFactory(component, this, 11, 1);
        this.provider10 = new ProviderFactory(component, this, 12, 1);
        this.provider11 = new ProviderFactory(component, this, 13, 1);
        this.provider12 = new ProviderFactory(component, this, 14, 1);
        this.provider14 = new ProviderFactory(component, this, 15, 1);
        this.provider15 = new ProviderFactory(component, this, 16, 1);
    }

    /**
     * Each call builds a new EditThemeBinding. Its DAO comes from whatever the parent's
     * databaseProvider returns.
     */
    public final EditThemeBinding createRepository() {
        ApplicationComponent component = this.component;
        Context context = component.appModule.context;
        // The context and the DAO both pass through V3.a_2.n before they are used.
        V3.a_2.n(context);

        AppDatabase appDatabase = (AppDatabase) component.databaseProvider.get();
        CardDao_Impl timelineEventDao = appDatabase.timelineEventDao();
        V3.a_2.n(timelineEventDao);
        return new EditThemeBinding(context, timelineEventDao);
    }
}
