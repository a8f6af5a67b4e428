/*
 * Block variant that carries a header string. Drawing is scheduled by queueing a BlockTask built
 * from the node, page count, duration, the block's options and the constant 1. The text is
 * rendered as the header followed by every entry and then every extra entry, each ending in a
 * newline.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class TextBlock extends BlockBase {
    public final String header;

    public TextBlock(int index, long startIndex, long endIndex, boolean isEmojiInInitialRange,
                     boolean isEmojiInCustomRange, String initialEmojis, String customEmojis,
                     String header, boolean allowAutomaticSuggestions) {
        super(index, startIndex, endIndex, isEmojiInInitialRange, isEmojiInCustomRange,
                initialEmojis, customEmojis, allowAutomaticSuggestions);
        this.header = header;
    }

    @Override
    public final void scheduleDraw(RawNode rawNode, int pageCount, int duration) {
        enqueue(new BlockTask(rawNode, pageCount, duration, this.options, 1));
    }

    @Override
    public final String buildText() {
        StringBuilder sb = new StringBuilder();
        // No separator follows the header, so the first entry shares its line: header "H" with
        // entries "a" and "b" gives "Ha\nb\n", and a null header is appended as "null".
        sb.append(this.header);
        for (int i = 0; i < this.entries.size(); i++) {
            sb.append(((BlockEntry) this.entries.get(i)).toText());
            sb.append("\n");
        }
        for (int i = 0; i < this.extraEntries.size(); i++) {
            sb.append(((BlockEntry) this.extraEntries.get(i)).toText());
            sb.append("\n");
        }
        return sb.toString();
    }
}
