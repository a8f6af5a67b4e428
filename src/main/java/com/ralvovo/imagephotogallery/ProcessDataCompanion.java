package com.ralvovo.imagephotogallery;

import kotlinx.serialization.KSerializer;

public final class ProcessDataCompanion {
    /**
     * Always returns the one shared ProcessData serializer.
     */
    public final KSerializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
