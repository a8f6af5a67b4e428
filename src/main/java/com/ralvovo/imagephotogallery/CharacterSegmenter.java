package com.ralvovo.imagephotogallery;

import java.text.BreakIterator;

public final class CharacterSegmenter extends ComposableFunctions {
    public final BreakIterator iterator;

    public CharacterSegmenter(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is copied to a String here, so later edits to a mutable CharSequence are not
        // seen.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override // com.ralvovo.imagephotogallery.ComposableFunctions
    public final int following(int i) {
        return this.iterator.following(i);
    }

    @Override // com.ralvovo.imagephotogallery.ComposableFunctions
    public final int preceding(int i) {
        return this.iterator.preceding(i);
    }
}
