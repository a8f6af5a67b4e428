/*
 * At class load, builds a Firebase JSON data encoder that uses RolloutAssignmentEncoder for two
 * classes. The built encoder is wrapped in a TaggedWrapper and kept in INSTANCE.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class TypeRegistry3 {
    public static final TaggedWrapper INSTANCE;

    static {
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        builder.registerEncoder(TypeRegistry3.class, TypeRegistry.adapt(encoder::encode));
        builder.registerEncoder(RolloutAssignmentImpl.class, TypeRegistry.adapt(encoder::encode));
        // Encoders must be registered before build() is called, because only the built encoder is
        // kept.
        INSTANCE = new TaggedWrapper(builder.build(), 12);
    }
}
