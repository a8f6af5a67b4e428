/*
 * Contract for computing a value from the composition-local map in scope.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

public interface Resolver {
    Object resolve(CompositionLocalMap scope);
}
