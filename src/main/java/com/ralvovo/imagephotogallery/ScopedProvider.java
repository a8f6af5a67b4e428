package com.ralvovo.imagephotogallery;

import javax.inject.Provider;

/**
 * Declares no members and adds nothing beyond javax.inject.Provider.
 */
public interface ScopedProvider extends Provider {
}
