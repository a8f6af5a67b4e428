/*
 * Parses a metadata list box. A "keys" box supplies ordered key names. A later box with no
 * payload, whose type bytes read as an int, selects a key by 1-based index. A following "data" box
 * supplies the value, which is decoded by its type code and passed to the sink under the tag that
 * SampleTable.keyTags maps the key to. Values are stored only when keys were read first, since the
 * data branch requires currentIndex to fall inside keyList.
 */
package com.ralvovo.imagephotogallery;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class MetadataListAtom extends AbstractTrackAtomParser {
    /**
     * Zero-based key position chosen by the last index box; an out-of-range index leaves it
     * unchanged.
     */
    public int currentIndex;
    /**
     * Grows by one name per key entry read, in file order.
     */
    public ArrayList keyList;

    public MetadataListAtom(PathBuilder subatomParser, int arraySize) {
        super(subatomParser, arraySize);
    }

    @Override
    public final boolean canContain(Atom boxHeader) {
        String str = boxHeader.type;
        return str.equals("hdlr") || str.equals("keys") || str.equals("data");
    }

    @Override
    public final boolean isDetached(Atom boxHeader) {
        // Also true when the type's bytes, read as an int, are at most the key count, which
        // includes zero and negative values.
        return boxHeader.type.equals("ilst") || CursorCloser.bytesToInt(boxHeader.type.getBytes()) <= this.keyList.size();
    }

    @Override
    public final CursorMovement readFrom(Atom boxHeader, byte[] payload, ActionContext extratorOutput) throws IOException {
        ArrayList arrayList = this.keyList;
        if (payload != null) {
            ByteReader byteReader = new ByteReader(payload, 0);
            boolean equals = boxHeader.type.equals("keys");
            MetadataSink metadataSink = (TrackMetadataSink) this.sink;
            if (equals) {
                // Skips the 4-byte field ahead of the entry count.
                byteReader.skipBytes(4L);
                int keyCount = byteReader.readInt();
                for (int i = 0; i < keyCount; i++) {
                    int keySize = byteReader.readInt();
                    // Each entry's size covers its own 4-byte size plus 4 skipped bytes, so 12
                    // means a 4-byte name. A size below 8 reports an error and stops, keeping the
                    // keys already read.
                    if (keySize < 8) {
                        metadataSink.onError("Key size too small: " + keySize);
                        return this;
                    }
                    byteReader.skipBytes(4L);
                    arrayList.add(byteReader.readString(keySize - 8));
                }
            } else if (boxHeader.type.equals("data") && this.currentIndex < arrayList.size()) {
                // The type code comes first, followed by 4 skipped bytes; keys missing from
                // keyTags are ignored.
                int dataType = byteReader.readInt();
                byteReader.skipBytes(4L);
                Integer num = (Integer) SampleTable.keyTags.get(arrayList.get(this.currentIndex));
                if (num != null) {
                    // The value length excludes those 8 leading bytes.
                    int length = payload.length - 8;
                    if (dataType != 1) {
                        if (dataType != 27) {
                            if (dataType == 30) {
                                // Leftover bytes beyond a multiple of 4 are not read: a length of
                                // 10 gives 2 ints.
                                int count = length / 4;
                                int[] values = new int[count];
                                for (int i = 0; i < count; i++) {
                                    values[i] = byteReader.readInt();
                                }
                                metadataSink.putValue(num, values);
                                return this;
                            }
                            if (dataType != 13 && dataType != 14) {
                                if (dataType == 22) {
                                    // Right-align the value bytes in a 4-byte buffer to read them as one int
                                    byte[] buffer = new byte[4];
                                    // The offset puts the value's last byte at index 3, so the
                                    // unused leading bytes stay zero.
                                    int offset = 4 - length;
                                    int position = byteReader.position;
                                    byte[] data = byteReader.data;
                                    // Checked before copying, so a truncated value throws
                                    // EOFException instead of reading past the data.
                                    if ((long) position + length > data.length) {
                                        throw new EOFException("End of data reached.");
                                    }
                                    System.arraycopy(data, position, buffer, offset, length);
                                    byteReader.position += length;
                                    metadataSink.putInt(num, new ByteReader(buffer, 0).readInt());
                                } else if (dataType == 23) {
                                    // Takes the value before the tag, the reverse of putInt's
                                    // argument order.
                                    metadataSink.putFloat(Float.intBitsToFloat(byteReader.readInt()), num.intValue());
                                }
                                // Types not listed here are dropped without an error.
                                return this;
                            }
                        }
                        // Types 13, 14 and 27 are stored as raw bytes.
                        metadataSink.putValue(num, byteReader.readBytes(length));
                        return this;
                    }
                    // Type 1 is stored as a string.
                    metadataSink.putValue(num, byteReader.readString(length));
                }
            }
        } else {
            int index = CursorCloser.bytesToInt(boxHeader.type.getBytes());
            // With 3 keys, index 3 selects keyList[2], while 0 or 4 is ignored.
            if (index > 0 && index < arrayList.size() + 1) {
                this.currentIndex = index - 1;
            }
        }
        return this;
    }
}
