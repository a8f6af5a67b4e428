package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of protobuf-lite's generated message base (the real one sits in datastore's
 * protobuf package with a package-private field): only the unknown fields the schema helpers read
 * and replace. A message starts with the shared empty set.
 */
public abstract class ProtoMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
}
