/*
 * Returns the shared WidgetGradientSerializer singleton, typed as a KSerializer, on every call.
 */
package xyz.ixretra.widgets;

import ld.KSerializer;

import sf.WidgetGradientSerializer;

public final class WidgetGradient$Companion {
  public final KSerializer serializer() {
    return WidgetGradientSerializer.INSTANCE;
  }
}
