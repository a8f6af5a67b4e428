/*
 * Implements SaveStateRegistry by passing each of the four calls shown, with its arguments
 * unchanged, to the wrapped StateRegistryImpl and returning that registry's result.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryWrapper implements SaveStateRegistry {
  public final StateRegistryImpl registry;
  public final Function0 provider;

  public SavedStateRegistryWrapper(StateRegistryImpl registry, Function0 provider) {
    this.registry = registry;
    this.provider = provider;
  }

  @Override public Map savedValues() {
    return registry.savedValues();
  }

  @Override public Object consumeRestoredValue(String key) {
    return registry.consumeRestoredValue(key);
  }

  /**
   * The provider passed here is the method parameter, which shadows the field of the same name.
   */
  @Override public MarkerInterface9 registerProvider(String key, Function0 provider) {
    return registry.registerProvider(key,  provider);
  }

  @Override public boolean canBeSaved(Object value) {
    return registry.canBeSaved(value);
  }
}
