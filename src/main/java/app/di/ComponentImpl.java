/*
 * Serves as the fragment-level Hilt component, keeping the application and activity components it
 * was built from.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;





/**
 * Its three delegate providers, each wrapped in SingleCheck.provider, yield DelegateHolder, DelegateBinding
 * and DelegateEntry.
 */
public final class ComponentImpl implements DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
   public final ApplicationComponent appModule;
   public final AppComponent appComponent;
   public final Provider delegateAProvider;
   public final Provider delegateBProvider;
   public final Provider delegateCProvider;

   public ComponentImpl(ApplicationComponent appModule, ModuleFactory serviceModule, AppComponent appComponent) {
      super();
      this.appModule = appModule;
      this.appComponent = appComponent;
      // switchId 0 sends ProviderFactory.get down its holder branch, where index 0, 1 and 2 choose
      // the holder; SingleCheck then keeps the first holder each provider makes.
      this.delegateAProvider = SingleCheck.provider(new ProviderFactory(appModule, this, 0, 0));
      this.delegateBProvider = SingleCheck.provider(new ProviderFactory(appModule, this, 1, 0));
      this.delegateCProvider = SingleCheck.provider(new ProviderFactory(appModule, this, 2, 0));
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The fragment reuses the activity component's factory, so it sees the same view-model
      // names.
      return this.appComponent.getHiltInternalFactoryFactory();
   }
}
