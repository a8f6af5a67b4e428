package com.ralvovo.imagephotogallery;

/** Companion of Painter; callers use none of its factories, so it holds no members yet. */
public final class PainterCompanion {
}
