package com.ralvovo.imagephotogallery;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Registry calls go straight to the delegate; this class also owns a lifecycle and saved-state
 * controller, both created on first need.
 */
public final class SavedStateOwner2
  implements SaveStateRegistry, SavedStateOwner
{
  public SavedStateController savedStateController;
  public LifecycleRegistry lifecycleRegistry;
  public final StateRegistryImpl delegate;
  
  public SavedStateOwner2(StateRegistryImpl delegate)
  {
    this.delegate = delegate;
    // Only a Bundle stored under this key restores the controller here; anything else leaves
    // creation to getSavedStateRegistry.
    Object restoredValue = delegate.consumeRestoredValue("androidx.savedstate.SavedStateRegistry");
    Bundle restoredState = null;
    if (restoredValue instanceof Bundle) {
      restoredState = (Bundle) restoredValue;
    }
    if (restoredState != null && this.savedStateController == null) {
      StateOwnerAdapter stateOwner = new StateOwnerAdapter(this, new RegistryCallback(this, 5));
      this.savedStateController = new SavedStateController(stateOwner);
      this.savedStateController.restoreState(restoredState);
    }
    // The provider is registered under the same key it was read from, so saved state comes back
    // through this constructor.
    delegate.registerProvider("androidx.savedstate.SavedStateRegistry", new RegistryCallback(this, 3));
  }
  
  @Override
  public Map savedValues()
  {
    return this.delegate.savedValues();
  }
  
  @Override
  public Object consumeRestoredValue(String key)
  {
    return this.delegate.consumeRestoredValue(key);
  }
  
  @Override
  public RegistryHandle registerProvider(String key, Function0 provider)
  {
    return this.delegate.registerProvider(key, provider);
  }
  
  @Override
  public boolean canBeSaved(Object value)
  {
    return this.delegate.canBeSaved(value);
  }
  
  @Override
  public Lifecycle getLifecycle()
  {
    LifecycleRegistry result = this.lifecycleRegistry;
    if (result == null)
    {
      // Created on first request and reused after that.
      result = LifecycleRegistry.Companion.createUnsafe(this);
      this.lifecycleRegistry = result;
    }
    return result;
  }
  
  @Override
  public StateRegistry getSavedStateRegistry()
  {
    SavedStateController controller = this.savedStateController;
    if (controller == null) {
      StateOwnerAdapter stateOwner = new StateOwnerAdapter(this, new RegistryCallback(this, 5));
      controller = new SavedStateController(stateOwner);
      this.savedStateController = controller;
      // With nothing restored, the controller restores from null so its registry is still ready to
      // use.
      controller.restoreState(null);
    }
    return controller.registry;
  }
}
