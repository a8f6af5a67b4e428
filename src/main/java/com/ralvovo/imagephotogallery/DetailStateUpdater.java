package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * The callback an ObserverDelegate of kind 1 wraps: it takes each value the observed LiveData
 * emits.
 */
public interface DetailStateUpdater extends Function1 {
}
