/*
 * Contract for a schema that works on messages passed as Object or ProtoMessage. It covers parsing
 * from a CodedReader with an extension registry and writing to a TaggedWrapper, both able to throw
 * IOException, plus size computation, merging, making immutable, equality and initialization
 * checks.
 */
package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public interface MessageSchema2 {

    boolean isInitialized(Object message);

    int getSerializedSize(ProtoMessage message);

    void parseFrom(Object message, CodedReader reader, ExtensionRegistryLite extensionRegistry) throws IOException;

    void mergeFields(Object message, Object other);

    void makeImmutable(Object message);

    ProtoMessage getMessageInfo();

    int getSerializedSizeLite(ProtoMessage schema);

    boolean isEqualTo(ProtoMessage message, Object other);

    void writeTo(Object message, TaggedWrapper writer) throws IOException;

}
