/*
 * Decodes a JSON array tree one element at a time. decodeElementIndex steps through indices 0 to
 * size minus 1, elementName turns each index into its decimal string tag, and getElement parses
 * that tag back to fetch the element.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class JsonArrayDecoder extends JsonTreeDecoderBase {
    public final JsonArrayValue array;
    public final int size;
    public int index;

    public JsonArrayDecoder(JsonInstance json, JsonArrayValue value) {
        super(json, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        array = value;
        size = value.content.size();
        // Starting at -1 makes the first decodeElementIndex call return 0.
        index = -1;
    }

    @Override
    public final int decodeElementIndex(DescriptorRef descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int next = index;
        // With size 3, the calls return 0, 1 and 2, then -1 to mark the end; an empty array
        // returns -1 at once.
        if (next < size - 1) {
            next++;
            index = next;
            return next;
        }
        return -1;
    }

    @Override
    public final CompanionHolder getElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        int parseInt = Integer.parseInt(tag);
        return (CompanionHolder) array.content.get(parseInt);
    }

    @Override
    public final CompanionHolder currentObject() {
        return array;
    }

    @Override
    public final String elementName(DescriptorRef descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return String.valueOf(index);
    }
}
