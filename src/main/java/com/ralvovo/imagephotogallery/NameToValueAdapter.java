/*
 * Abstract hook with one shared volatile INSTANCE slot and a single operation applied to a Gson
 * JsonReader.
 */
package com.ralvovo.imagephotogallery;

import com.google.gson.stream.JsonReader;

public abstract class NameToValueAdapter {

    public static volatile NameToValueAdapter INSTANCE;

    public abstract void promoteNameToValue(JsonReader reader);
}
