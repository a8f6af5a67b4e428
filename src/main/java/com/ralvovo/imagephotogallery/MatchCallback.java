/*
 * Receives matched text ranges with their emoji metadata through accept, and exposes a result
 * through getResult.
 */
package com.ralvovo.imagephotogallery;

import androidx.emoji2.text.EmojiMetadata;

public interface MatchCallback {
    Object getResult();

    boolean accept(CharSequence charSequence, int i, int i2, EmojiMetadata matchMetadata);
}
