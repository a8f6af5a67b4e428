/*
 * Serializes value trees to JSON text with Gson's JsonWriter. toString writes the receiver into a
 * StringWriter through the recursive write. write turns null and EqualsByTypeObject into JSON null
 * and writes JsonPrimitiveValue as a number, boolean or string. It writes ValueWrapper3 as an
 * object, recursing into each map entry. Any other subtype is rejected.
 */
package com.ralvovo.imagephotogallery;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonStringable {

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets JsonWriter emit values that strict mode refuses, such as NaN or
            // infinite numbers.
            jsonWriter.setStrictness(com.google.gson.Strictness.LENIENT);
            write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Output only goes to an in-memory StringWriter, so an IOException is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }

    /**
     * Writes an element tree the way Gson's element adapter does: the null element, primitives,
     * and objects whose map holds names to elements.
     */
    static void write(JsonWriter out, JsonStringable value) throws IOException {
        // An EqualsByTypeObject instance is written exactly like a Java null.
        if (value == null || value instanceof EqualsByTypeObject) {
            out.nullValue();
        } else if (value instanceof JsonPrimitiveValue) {
            JsonPrimitiveValue primitive = (JsonPrimitiveValue) value;
            if (primitive.value instanceof Number) {
                out.value(primitive.toNumber());
            } else if (primitive.value instanceof Boolean) {
                out.value(((Boolean) primitive.value).booleanValue());
            } else {
                out.value(primitive.toStringValue());
            }
        } else if (value instanceof ValueWrapper3) {
            out.beginObject();
            // Every key must be a String and every value a JsonStringable, or the casts throw
            // ClassCastException partway through the object.
            for (Object entry : ((ValueWrapper3) value).delegate.entrySet()) {
                java.util.Map.Entry e = (java.util.Map.Entry) entry;
                out.name((String) e.getKey());
                write(out, (JsonStringable) e.getValue());
            }
            out.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
