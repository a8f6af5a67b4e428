package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.ArrayList;

/**
 * State of an animated icon swap: the icon currently targeted, the icons still shown while they
 * animate, and the recompose scope to invalidate when that list changes.
 */
public final class IconAnimSpec {
    public Object current;
    public final ArrayList markers = new ArrayList();
    public RecomposeScopeImpl scopeHandle;
}
