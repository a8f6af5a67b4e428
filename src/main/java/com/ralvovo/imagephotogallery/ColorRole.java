package com.ralvovo.imagephotogallery;

/**
 * The color-scheme roles a component's tokens refer to.
 */
public enum ColorRole {
    Error,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    Primary,
    Secondary,
    SurfaceContainerHigh
}
