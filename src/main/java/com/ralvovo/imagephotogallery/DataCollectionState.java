package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the sessions library's data collection state (its library is not on the class
 * path): whether an SDK's data collection is on, off or unknown.
 */
public enum DataCollectionState {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED
}
