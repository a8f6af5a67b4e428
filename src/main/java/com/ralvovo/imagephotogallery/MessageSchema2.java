package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * Operations on messages of one type: parse, merge, size, compare, write and make immutable.
 */
public interface MessageSchema2 {

    boolean isInitialized(Object message);

    int getSerializedSize(MessageLite message);

    void parseFrom(Object message, CodedReader reader, ExtensionRegistry extensionRegistry) throws IOException;

    void mergeFields(Object message, Object other);

    void makeImmutable(Object message);

    MessageLite getMessageInfo();

    int getSerializedSizeLite(MessageLite schema);

    boolean isEqualTo(MessageLite message, Object other);

    void writeTo(Object message, TaggedWrapper writer) throws IOException;

}
