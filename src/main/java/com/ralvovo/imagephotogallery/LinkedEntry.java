package com.ralvovo.imagephotogallery;

/**
 * One entry of a chain: its payload and the entry it extends (null for the first). Plain
 * stand-in of a flattened library type so the code compiles; MathUtils.DEFAULT_STATE, a chain's
 * first entry, is the only one made.
 */
public final class LinkedEntry {
    public final LinkedEntry parent;
    public final EntryPayload payload;

    public LinkedEntry(LinkedEntry parent, EntryPayload payload) {
        this.parent = parent;
        this.payload = payload;
    }
}
