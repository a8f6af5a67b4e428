package com.ralvovo.imagephotogallery;

public abstract class TypeRegistry3 {
    public static final TaggedWrapper INSTANCE;

    static {
        // Both classes share one encoder; INSTANCE is built once at class initialisation.
        TypeMapBuilder builder = new TypeMapBuilder();
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        builder.register(TypeRegistry3.class, encoder);
        builder.register(RolloutAssignmentImpl.class, encoder);
        INSTANCE = new TaggedWrapper(builder, 12);
    }
}
