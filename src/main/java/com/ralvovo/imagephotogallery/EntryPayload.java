package com.ralvovo.imagephotogallery;

/**
 * The payload of a LinkedEntry. Plain stand-in of a flattened library type so the code
 * compiles; it carries no state.
 */
public final class EntryPayload {
}
