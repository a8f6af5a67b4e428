/*
 * Schema for a message whose handled content is its unknown-field set. Serialized size, hash,
 * equality and merging all work on message.unknownFields or go through the unknown-field support.
 * getMessageInfo returns a new mutable instance of the stored default message.
 */
package com.ralvovo.imagephotogallery;

public final class SetMessageSchema implements MessageSchema2 {
    public final UnknownFieldSetSupport unknownFieldSupport;
    public final FieldListener listener;
    public final ProtoMessage defaultInstance;

    public SetMessageSchema(UnknownFieldSetSupport unknownFieldSetSupport, FieldListener fieldListener, ProtoMessage protoMessage) {
        this.unknownFieldSupport = unknownFieldSetSupport;
        // getClass() acts as a null check, so a null listener fails here at construction.
        fieldListener.getClass();
        this.listener = fieldListener;
        this.defaultInstance = protoMessage;
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.unknownFieldSupport.getClass();
        UnknownFieldSetSupport.makeUnknownFieldsImmutable(obj);
        this.listener.getClass();
        ViewStateUtils.throwIfNotNull(obj);
        throw null;
    }

    @Override
    public final int getSerializedSize(ProtoMessage message) {
        this.unknownFieldSupport.getClass();
        UnknownFieldData unknownFieldSet = message.unknownFields;
        int i = unknownFieldSet.memoizedSerializedSize;
        // -1 marks a size not yet computed; the sum is stored below so later calls return it
        // directly.
        if (i == -1) {
            i = 0;
            for (int i2 = 0; i2 < unknownFieldSet.count; i2++) {
                int i3 = unknownFieldSet.tags[i2];
                ByteChunk chunk = (ByteChunk) unknownFieldSet.values[i2];
                int tagSizes = CodedSizes.tagSize(1) * 2;
                // Each entry is sized as a group: start and end tags for field 1, a uint32 field 2
                // holding the field number (tag >>> 3) and a bytes field 3 holding the value. Tag
                // 82 gives field number 10.
                i += CodedSizes.uint32Size(2, i3 >>> 3) + tagSizes + CodedSizes.bytesSize(3, chunk);
            }
            unknownFieldSet.memoizedSerializedSize = i;
        }
        return i;
    }

    @Override
    public final int getSerializedSizeLite(ProtoMessage message) {
        this.unknownFieldSupport.getClass();
        // The result is the unknown-field set's hashCode.
        return message.unknownFields.hashCode();
    }

    @Override
    public final boolean isEqualTo(ProtoMessage message, Object obj) {
        this.unknownFieldSupport.getClass();
        // Compares only the unknown-field sets; obj must be a ProtoMessage or the cast throws.
        return message.unknownFields.equals(((ProtoMessage) obj).unknownFields);
    }

    @Override
    public final void mergeFields(Object obj, Object other) {
        SchemaWriter.mergeUnknown(this.unknownFieldSupport, obj, other);
    }

    @Override
    public final boolean isInitialized(Object obj) {
        this.listener.getClass();
        ViewStateUtils.throwIfNotNull(obj);
        throw null;
    }

    @Override
    public final void writeTo(Object obj, TaggedWrapper writer) {
        this.listener.getClass();
        ViewStateUtils.throwIfNotNull(obj);
        throw null;
    }

    @Override
    public final void parseFrom(Object obj, CodedReader reader, androidx.datastore.preferences.protobuf.ExtensionRegistryLite extensions) {
        this.unknownFieldSupport.getClass();
        UnknownFieldSetSupport.ensureUnknownFields(obj);
        this.listener.getClass();
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final ProtoMessage getMessageInfo() {
        ProtoMessage message = this.defaultInstance;
        // A present default instance yields a fresh mutable copy.
        if (message != null) {
            return message.newMutable();
        }
        return ((ProtoBuilder) message.invokeMethod(5)).build();
    }
}
