/*
 * Lottie JSON key table; selectName on these options returns 0 for nm through 3 for hd.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class Constants4 {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
