/*
 * Declares one callback that renders a value through a Compose Composer.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

public interface ContentRenderer2 {

    void render(Object obj, ComposableEffectHolder composableEffectHolder, Composer composer, int i);
}
