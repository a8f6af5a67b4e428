/*
 * Singleton FeatureMarker whose only behaviour is reporting itself as "Active" through toString.
 */
package com.ralvovo.imagephotogallery;

public final class ActiveState implements FeatureMarker {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
