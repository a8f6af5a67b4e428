package com.ralvovo.imagephotogallery;

/**
 * A paragraph laid out by the platform: its text and the android Layout that holds its lines.
 * Plain stand-in of Compose's Android paragraph so the flattened text code compiles; the rest of
 * the Paragraph API is left to subclasses.
 */
public abstract class PlatformParagraph implements androidx.compose.ui.text.Paragraph {
    public final CharSequence charSequence;
    public final LineLayout textLayout;

    protected PlatformParagraph(CharSequence charSequence, LineLayout textLayout) {
        this.charSequence = charSequence;
        this.textLayout = textLayout;
    }
}
