package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Paragraph holder of the reference definition parser: the source spans of its lines, or empty
 * once every line turned out to be a link reference definition.
 */
public final class ReferenceDefinitionSink extends ScratchBase {
    public final ArrayList sourceSpans = new ArrayList();
    public boolean empty;

    public void onEmpty() {
        this.empty = true;
    }

    public void onFields(List spans) {
        this.sourceSpans.clear();
        this.sourceSpans.addAll(spans);
    }
}
