package com.ralvovo.imagephotogallery;

/**
 * Common base of the markdown parser's block holders (code blocks, quotes, list items, counters).
 * Callers only use it as a type, so it declares no members of its own.
 */
public abstract class ScratchBase {
}
