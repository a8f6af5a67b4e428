package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * A subtitle track of a video container that collects its entries and builds its text from them.
 * Entries read in order go to entries; extraEntries holds the ones added after them.
 */
public abstract class BlockBase extends ContainerTrack {
    public final int index;
    public final long startIndex;
    public final long endIndex;
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean allowAutomaticSuggestions;
    public Object options;
    public final ArrayList entries = new ArrayList();
    public final ArrayList extraEntries = new ArrayList();

    public BlockBase(int index, long startIndex, long endIndex, boolean isDefault, boolean isForced,
                     String language, String title, boolean allowAutomaticSuggestions) {
        this.index = index;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.isDefault = isDefault;
        this.isForced = isForced;
        if (language != null) {
            this.language = language;
        }
        if (title != null) {
            this.title = title;
        }
        this.allowAutomaticSuggestions = allowAutomaticSuggestions;
    }

    public abstract void scheduleDraw(RawNode rawNode, int start, int end);

    public abstract String buildText();

    public final void enqueue(BlockEntry entry) {
        this.entries.add(entry);
    }
}
