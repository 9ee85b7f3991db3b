/*
 * Holds a Kotlin lazy value, built once by StartupValueProvider(5) on the first getComponents call
 * and cast to ComponentSet.
 */
package app.di;

import app.components.ComponentSet;
import app.ui.lambda.StartupValueProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppComponents {
   public static final Lazy appLazy = LazyKt.lazy(new StartupValueProvider(5));

   public static final ComponentSet getComponents() {
      return (ComponentSet)appLazy.getValue();
   }
}
