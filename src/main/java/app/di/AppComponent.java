package app.di;

import java.util.Collections;
import java.util.Map;

import j$.util.DesugarCollections;

import app.couple.tests2.AppStore;
import app.couple.tests2.RepositoryFactory;
import app.widget.WidgetComponent;

public final class AppComponent implements I5.a_2, J5.g_2, L5.a_2, Marker, Injector, WidgetComponent {
   public final ApplicationComponent appModule;
   public final ModuleFactory serviceModule;
   public final M5.c_2 lazyPreferences;
   public final AppComponent self;

   public AppComponent(ApplicationComponent appModule, ModuleFactory serviceModule) {
      super();
      this.self = this;
      this.appModule = appModule;
      this.serviceModule = serviceModule;
      // Hands out this before the constructor finishes. HolderFactory only stores it, so no
      // unfinished field is read.
      this.lazyPreferences = M5.d_2.a(new HolderFactory(this));
   }

   /**
    * Builds a new map and AppStore on every call. The map is wrapped unmodifiable, so entries
    * cannot be added afterwards.
    */
   public AppStore createSettingsRepository() {
      F2.h_2 builder = new F2.h_2(2);
      Boolean enabled = Boolean.TRUE;
      // Keys are the class names of the view models created by ProviderFactory
      Map entries = builder.a;
      // Every value is TRUE. A key left out of this list is simply absent from the map.
      entries.put("r9.c", enabled);
      entries.put("m9.f", enabled);
      entries.put("m9.j", enabled);
      entries.put("r9.e", enabled);
      entries.put("G9.m", enabled);
      entries.put("T8.H", enabled);
      entries.put("y9.c", enabled);
      entries.put("w9.q", enabled);
      entries.put("u9.c", enabled);
      entries.put("v9.o", enabled);
      entries.put("n9.S", enabled);
      entries.put("y9.m", enabled);
      entries.put("r9.g", enabled);
      entries.put("r9.k", enabled);
      entries.put("K9.e", enabled);
      entries.put("K9.g", enabled);
      entries.put("K9.k", enabled);
      Object map;
      // Seventeen entries are always added above, so the empty branch is never taken while those
      // puts remain.
      if(entries.isEmpty()) {
         map = Collections.emptyMap();
      } else {
         map = DesugarCollections.unmodifiableMap(entries);
      }

      return new AppStore(3, new M5.b_2((Map)map), new RepositoryFactory(11, this.appModule, this.serviceModule));
   }
}
