/*
 * Holds one prebuilt JsonReader.Options of three key names for name matching.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class LocaleCodes {
    public static final JsonReader.Options LANGUAGE_CODES = JsonReader.Options.of("nm", "hd", "it");
}
