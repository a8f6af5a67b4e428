package com.ralvovo.imagephotogallery;

/**
 * An event passed to DispatchListeners; callers use it only as a value.
 */
public interface DispatchEvent {
}
