/*
 * Protobuf-lite message builder that adds nothing to the base Builder beyond its constructor.
 */
package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ReaderWrapper extends GeneratedMessageLite.Builder {
    public ReaderWrapper(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
