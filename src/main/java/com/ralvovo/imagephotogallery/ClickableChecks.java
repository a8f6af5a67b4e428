package com.ralvovo.imagephotogallery;

/**
 * Precondition failures of the layout and input code.
 */
public final class ClickableChecks {
    private ClickableChecks() {
    }

    /**
     * A required argument condition did not hold.
     */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A required state did not hold.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
