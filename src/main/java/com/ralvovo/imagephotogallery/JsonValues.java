/*
 * readScaledFloat goes through readFloat and multiplies its result, so a scale of 2 turns the
 * input [1.5, 9] into 3.0.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

/** Reads plain numbers from JSON, bare or wrapped in an array. */
public final class JsonValues {
    private JsonValues() {
    }

    public static float readFloat(JsonTokenReader reader) throws IOException {
        if (reader.peek() != JsonTokenReader.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        // Only the first element counts; the rest are skipped and the closing bracket consumed, so
        // the reader ends up past the whole array.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    public static Float readScaledFloat(JsonTokenReader reader, float scale) throws IOException {
        return readFloat(reader) * scale;
    }
}
