/*
 * Finds grapheme-cluster boundaries for Compose text selection by delegating to a java.text
 * character BreakIterator.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;
import java.text.BreakIterator;

public final class CharacterSegmenter extends GraphemeClusterSegmentFinder {
    public final BreakIterator iterator;

    public CharacterSegmenter(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is copied to a String here, so later edits to a mutable CharSequence are not
        // seen.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int next(int i) {
        // Returns the first boundary after i, or BreakIterator.DONE (-1) when there is none;
        // previous mirrors this with the boundary before i.
        return this.iterator.following(i);
    }

    @Override
    public final int previous(int i) {
        return this.iterator.preceding(i);
    }
}
