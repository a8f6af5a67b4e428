package com.ralvovo.imagephotogallery;

import kotlinx.serialization.KSerializer;

public final class SessionDetailsCompanion {
    /**
     * Always returns the one shared SessionDetails2 serializer.
     */
    public final KSerializer serializer() {
        return SessionDetailsSerializer.INSTANCE;
    }
}
