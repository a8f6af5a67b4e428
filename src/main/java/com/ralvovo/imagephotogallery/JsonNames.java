/*
 * Lottie JsonReader options for five keys, matched by selectName index.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonNames {
   public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
