/*
 * Gson type token capturing ArrayList<String> so a JSON array of strings can be parsed.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeTokenB extends TypeToken<ArrayList<String>> {
    public StringListTypeTokenB() {}
}
