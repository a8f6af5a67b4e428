package com.ralvovo.imagephotogallery;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonStringable {

    /**
     * Renders this object as lenient JSON. A StringWriter does not throw IOException, so that
     * catch is treated as unreachable.
     */
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setStrictness(com.google.gson.Strictness.LENIENT);
            com.google.gson.internal.bind.OooO0O0.OooOoO.OooO0OO(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
