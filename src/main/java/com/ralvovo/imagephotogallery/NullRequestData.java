package com.ralvovo.imagephotogallery;

/**
 * Marker data that a built image request holds when no data was set.
 */
public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    private NullRequestData() {
    }

    @Override
    public String toString() {
        return "coil.request.NullRequestData";
    }
}
