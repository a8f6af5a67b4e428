package com.ralvovo.imagephotogallery;

public final class IndentingJsonWriter extends kotlinx.serialization.json.internal.Composer {
    public int indentLevel;
    public final kotlinx.serialization.json.Json json;

    public IndentingJsonWriter(kotlinx.serialization.json.internal.InternalJsonWriter builder, kotlinx.serialization.json.Json json) {
        super(builder);
        Preconditions2.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public final void indent() {
        // After indent, the next nextItemIfNotFirst only clears this flag and writes no line
        // break.
        setWritingFirst(true);
        indentLevel++;
    }

    @Override
    public final void nextItem() {
        setWritingFirst(false);
        print("\n");
        int level = indentLevel;
        // One prettyPrintIndent per level, so level 2 with a four-space indent gives 8 spaces.
        for (int i = 0; i < level; i++) {
            print(json.getConfiguration().getPrettyPrintIndent());
        }
    }

    @Override
    public final void nextItemIfNotFirst() {
        if (getWritingFirst()) {
            setWritingFirst(false);
        } else {
            nextItem();
        }
    }

    @Override
    public final void space() {
        print(' ');
    }

    @Override
    public final void unIndent() {
        // Calls must pair with indent. Nothing stops the level going below zero, and then nextItem
        // writes no indent.
        indentLevel--;
    }

}
