/*
 * A single lifecycle observer class whose kind, fixed at construction, decides how each event is
 * handled, with target and payload cast to the types that kind expects. Kinds 1 and 2 forward the
 * source and event to library helpers, while kind 0 and the default branch act on their own
 * objects.
 */
package com.ralvovo.imagephotogallery;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventAdapter implements LifecycleEventObserver {

	public final int kind;
	public final Object target;
	public final Object payload;

	// kind: 0 = back dispatcher setup, 1 = LifecycleController observer, 2 = LifecycleEffect, other = LifecycleDispatcher cleanup
	
	public LifecycleEventAdapter(final int kind, final Object target, final Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}


	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		switch (this.kind) {
		case 0:
			Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
	        Intrinsics.checkNotNullParameter(event, "event");
	        // Only ON_CREATE is acted on here. The back dispatcher is looked up from the payload
	        // context and stored on the BackHandler before its callback is registered; other
	        // events do nothing.
	        if (event == Lifecycle.Event.ON_CREATE) {
	            final OnBackInvokedDispatcher dispatcherOf = DispatcherProvider.dispatcherOf((ContextProvider) payload);
	            ((BackHandler) target).dispatcher = dispatcherOf;
	            ((BackHandler) target).register(((BackHandler) target).callback);
	        }
	        return;

		case 1:
			 LifecycleController.OooO00o((LifecycleController) target, (Job) payload, source, event);
		    return;

		case 2:
			LifecycleEffectKt.OooOOo0((Lifecycle.Event) target, (ValueHolder6) payload, source, event);
		    return;

		default:
			LifecycleDispatcher dispatcher = (LifecycleDispatcher) target;
			// The payload observer is removed only once the owner is destroyed, and earlier events
			// leave it registered.
			if (event == Lifecycle.Event.ON_DESTROY) {
				dispatcher.removeObserver((MarkerInterface10) payload);
			}
		    return;
		}
	}

}
