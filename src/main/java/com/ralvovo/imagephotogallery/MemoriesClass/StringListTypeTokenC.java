/*
 * Gson type token for ArrayList<String>; the slideshow uses it to parse its image paths.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeTokenC extends TypeToken<ArrayList<String>> {
    public StringListTypeTokenC() {}
}
