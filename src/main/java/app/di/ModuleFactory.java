package app.di;

public final class ModuleFactory implements J5.a_2, J5.e_2, L5.a_2 {
   public final ApplicationComponent appModule;
   public final M5.c_2 provider;
   public final ModuleFactory self;

   /**
    * Each ModuleFactory builds its own provider. self always refers to this instance.
    */
   public ModuleFactory(ApplicationComponent appModule) {
      super();
      this.self = this;
      this.appModule = appModule;
      this.provider = M5.a_2.a(new CoreModuleFactory());
   }
}
