package com.ralvovo.imagephotogallery;

/**
 * Where a pending operation came from in the composition, attached to an error it throws. Plain
 * stand-in of a Compose runtime internal: it only carries a description.
 */
public class OperationTraceInfo {
    public final String description;

    public OperationTraceInfo(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
