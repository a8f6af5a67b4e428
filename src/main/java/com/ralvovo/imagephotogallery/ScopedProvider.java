package com.ralvovo.imagephotogallery;

/**
 * Declares no members and adds nothing beyond ScopedProviderBase.
 */
public interface ScopedProvider extends ScopedProviderBase {
}
