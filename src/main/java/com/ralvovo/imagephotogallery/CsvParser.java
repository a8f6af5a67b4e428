/*
 * Gathers the parts of one pending entry: a raw name, a body text in fieldBuffer, an optional
 * comment and a list of fields. flushRecord turns these parts into one CsvRecord and appends it to
 * records. It then resets all per-entry state so the next entry starts empty.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class CsvParser {
    public StringBuilder commentBuffer;
    public char quoteChar;
    public StringBuilder fieldBuffer;
    public int lineNumber = 1;
    public final ArrayList tokens = new ArrayList();
    public final ArrayList records = new ArrayList();
    public final ArrayList currentFields = new ArrayList();
    public String rawField;
    public boolean inRecord = false;

    /**
     * Does nothing unless inRecord is set. When inRecord is set, fieldBuffer must be non-null,
     * because its toString is called without a check.
     */
    public final void flushRecord() {
        if (!inRecord) {
            return;
        }
        String unescapeString = MarkdownTextUtils.unescapeString(rawField);
        StringBuilder sb = commentBuffer;
        // The comment is optional, so a missing commentBuffer becomes a null comment rather than
        // an empty string.
        String unescapedComment = sb != null ? MarkdownTextUtils.unescapeString(sb.toString()) : null;
        String fieldText = fieldBuffer.toString();
        CsvRecord record = new CsvRecord();
        record.content = fieldText;
        record.name = unescapeString;
        record.comment = unescapedComment;
        ArrayList list = currentFields;
        record.copyFields(list);
        // The list is cleared only after copyFields has received it, so the next entry starts with
        // no fields.
        list.clear();
        records.add(record);
        fieldBuffer = null;
        inRecord = false;
        rawField = null;
        commentBuffer = null;
    }
}
