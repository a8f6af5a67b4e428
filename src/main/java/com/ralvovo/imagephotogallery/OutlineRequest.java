package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * What a layer block asks of a node's layer: the shape to outline with and its flag, plus the
 * size, direction and density the outline is made for, and the outline made from them.
 */
public final class OutlineRequest {
    public OutlineFactory factory;
    public boolean rtl;
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Density density;
    public ProviderHolder outline;
}
