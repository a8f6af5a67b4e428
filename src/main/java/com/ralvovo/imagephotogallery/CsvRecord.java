package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

/**
 * One reference definition built by CsvParser: its label (name), destination (content), optional
 * title (comment) and the source segments it was read from.
 */
public final class CsvRecord {
    public String name;
    public String content;
    public String comment;
    public final ArrayList fields = new ArrayList();

    /** Keeps a copy of the given segments; the caller may clear its list afterwards. */
    public final void copyFields(List list) {
        fields.addAll(list);
    }
}
