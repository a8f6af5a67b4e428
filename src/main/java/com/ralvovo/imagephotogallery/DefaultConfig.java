/*
 * Holds one shared static ComposableLambdaImpl, created untracked, whose body is
 * ViewPropertySetter.INVALIDATE_SEMANTICS.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultConfig {

    public static final ComposableLambdaImpl defaultConfig = new ComposableLambdaImpl(-1759434350, false, ViewPropertySetter.INVALIDATE_SEMANTICS);
}
