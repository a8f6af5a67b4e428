package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Plain stand-in of protobuf-lite's field reader over a CodedInputStream (the library's own is
 * package-private): keeps the last tag read and checks wire types before reading.
 */
public final class ProtoInputReader {
    public final CodedInputStream source;
    public int tag;

    public ProtoInputReader(CodedInputStream source) {
        this.source = source;
    }

    /** Reads the next tag and returns its field number, or Integer.MAX_VALUE at the end of input. */
    public int readTag() throws IOException {
        this.tag = this.source.readTag();
        if (this.tag == 0) {
            return Integer.MAX_VALUE;
        }
        return this.tag >>> 3;
    }

    public void expectWireType(int wireType) throws IOException {
        if ((this.tag & 7) != wireType) {
            throw new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
        }
    }

    public ByteString readBytes() throws IOException {
        expectWireType(2);
        return this.source.readBytes();
    }
}
