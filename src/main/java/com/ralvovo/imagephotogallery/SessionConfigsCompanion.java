package com.ralvovo.imagephotogallery;

import kotlinx.serialization.KSerializer;

public final class SessionConfigsCompanion {
    /**
     * Always returns the one shared SessionConfigs serializer.
     */
    public final KSerializer serializer() {
        return SessionConfigsSerializer.INSTANCE;
    }
}
