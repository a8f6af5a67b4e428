package com.ralvovo.imagephotogallery;

/**
 * The state kept for one ContextHolder; callers use it only as a value fixed per holder.
 */
public final class StateStore {
}
