package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's link scope for a text, so the code compiles: the text it was made
 * for and the state holding the latest layout of that text.
 */
public final class ParagraphHolder {
    public final Object handle;
    public final ObservableValue state;

    public ParagraphHolder(Object handle, ObservableValue state) {
        this.handle = handle;
        this.state = state;
    }

    /**
     * The part of range shown by layout. Stand-in: the engine's clamp to the last visible line is
     * not modelled, so the whole range counts as shown.
     */
    public static TextRange resolve(TextRange range, TextLayoutResult layout) {
        return range;
    }
}
