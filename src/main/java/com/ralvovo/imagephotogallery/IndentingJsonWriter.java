package com.ralvovo.imagephotogallery;

public final class IndentingJsonWriter extends JsonComposer {
    public int indentLevel;
    public final JsonFormat json;

    public IndentingJsonWriter(BufferHolder builder, JsonFormat json) {
        super(builder);
        Preconditions2.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public final void indent() {
        // After indent, the next newlineUnlessFirst only clears this flag and writes no line
        // break.
        writingFirst = true;
        indentLevel++;
    }

    @Override
    public final void newline() {
        writingFirst = false;
        writeString("\n");
        int level = indentLevel;
        // One prettyPrintIndent per level, so level 2 with a four-space indent gives 8 spaces.
        for (int i = 0; i < level; i++) {
            writeString(json.configuration.prettyPrintIndent);
        }
    }

    @Override
    public final void newlineUnlessFirst() {
        if (writingFirst) {
            writingFirst = false;
        } else {
            newline();
        }
    }

    @Override
    public final void writeSpace() {
        writeChar(' ');
    }

    @Override
    public final void unindent() {
        // Calls must pair with indent. Nothing stops the level going below zero, and then newline
        // writes no indent.
        indentLevel--;
    }

}
