package app.di;

public final class CoreModuleFactory implements M5.c_2 {
   /**
    * Creates a new I5.f_2 per call. ModuleFactory wraps it with M5.a_2.a.
    */
   @Override
   public Object get() {
      return new I5.f_2();
   }
}
