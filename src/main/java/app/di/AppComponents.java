package app.di;

import app.components.ComponentSet;
import app.ui.lambda.StartupValueProvider;

public abstract class AppComponents {
   public static final w6.q_2 appLazy = x6.A_2.k(new StartupValueProvider(5));

   /**
    * Whatever appLazy holds is cast to ComponentSet. Any other type throws ClassCastException.
    */
   public static final ComponentSet getComponents() {
      return (ComponentSet)appLazy.getValue();
   }
}
