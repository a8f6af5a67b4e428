/*
 * Gives a StateRegistryImpl an AndroidX SavedStateRegistry and Lifecycle. Registry calls are
 * forwarded to the delegate. The controller's own state travels through the delegate as a Bundle
 * under the SavedStateRegistry class name: it is read back in the constructor and written by
 * saveState, which is registered there as the delegate's provider. The controller and the
 * lifecycle registry are otherwise created on first use.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateOwner2
  implements SaveStateRegistry, SavedStateOwner
{
  public SavedStateRegistryController savedStateController;
  public LifecycleRegistry lifecycleRegistry;
  public final StateRegistryImpl delegate;
  
  public SavedStateOwner2(StateRegistryImpl delegate)
  {
    this.delegate = delegate;
    // A Bundle found under this key holds earlier controller state, so the controller is created
    // and restored right away rather than on first use; any other value is ignored.
    Object restoredValue = delegate.consumeRestoredValue("androidx.savedstate.SavedStateRegistry");
    Bundle restoredState = null;
    if (restoredValue instanceof Bundle) {
      restoredState = (Bundle) restoredValue;
    }
    if (restoredState != null && this.savedStateController == null) {
      // create asks this owner for its lifecycle, which getLifecycle creates on demand.
      // performAttach runs before performRestore in both places a controller is made.
      this.savedStateController = SavedStateRegistryController.create(this);
      this.savedStateController.performAttach();
      this.savedStateController.performRestore(restoredState);
    }
    // Registered whether or not a controller exists, so a save always yields a Bundle, which is
    // empty when no controller was created.
    delegate.registerProvider("androidx.savedstate.SavedStateRegistry", this::saveState);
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
  public MarkerInterface9 registerProvider(String key, Function0 provider)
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
      // createUnsafe builds the registry without its main-thread checks.
      result = LifecycleRegistry.Companion.createUnsafe(this);
      this.lifecycleRegistry = result;
    }
    return result;
  }
  
  @Override
  public SavedStateRegistry getSavedStateRegistry()
  {
    SavedStateRegistryController controller = this.savedStateController;
    if (controller == null) {
      controller = SavedStateRegistryController.create(this);
      this.savedStateController = controller;
      controller.performAttach();
      // Restored with null because reaching this point means the constructor found no saved
      // Bundle.
      controller.performRestore(null);
    }
    return controller.getSavedStateRegistry();
  }

  /**
   * The provider registered with the delegate: the controller's state as a Bundle, or an empty
   * Bundle while no controller exists yet.
   */
  public final Bundle saveState()
  {
    Bundle bundle = new Bundle();
    if (this.savedStateController != null) {
      this.savedStateController.performSave(bundle);
    }
    return bundle;
  }
}
