/*
 * Reads a versioned box whose body is an entry count followed by that many sample entries. All
 * entries share one layout, chosen by entryType: 0 SourceWrapper, 1 SoundSampleEntry, 2
 * TimedTextSampleEntry, 3 TextSampleEntry, 4 ForwardingSource, and anything else RecordHeader.
 * Each entry is built from the same ByteSource, and then its remaining fields are read in
 * sequence. Parsing is purely positional: every read, including skips and discarded values,
 * advances the stream.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.ArrayList;

public final class SampleEntryBox2 extends VersionedBox {

    /**
     * Equals entries.size() after construction, both when the entries are read and when the count
     * is rejected.
     */
    public long entryCount;
    public final ArrayList entries;
    /**
     * Fixed for the whole box, so every element of entries has the same class.
     */
    public final int entryType;

    /**
     * An IOException from any read ends construction, so a partly read box never yields an object.
     */
    public SampleEntryBox2(ByteSource byteSource, Atom atom, int i) throws IOException {
        super(byteSource, atom);
        this.entryType = i;
        long count = byteSource.readUInt32();
        this.entryCount = count;

        // Counts beyond the int range are handled by the else branch below.
        if (count <= Integer.MAX_VALUE) {
            entries = new ArrayList<>();

            for (long index = 0L; index < entryCount; index += 1L) {
                SampleEntry entry;
                switch (entryType) {
                    case 0:
                        entry = new SourceWrapper(byteSource);
                        // The value after the wrapper is read and dropped only to move past it.
                        byteSource.readUInt32();
                        break;
                    case 1:
                        // Sound entries keep only the channel count and the sample size; the other
                        // six reads are consumed and discarded to stay aligned.
                        entry = new SoundSampleEntry(byteSource);
                        byteSource.readUInt16();
                        byteSource.readUInt16();
                        byteSource.readInt32();
                        ((SoundSampleEntry) entry).numberOfChannels = byteSource.readUInt16();
                        ((SoundSampleEntry) entry).sampleSize = byteSource.readUInt16();
                        byteSource.readUInt16();
                        byteSource.readUInt16();
                        byteSource.readUInt32();
                        break;
                    case 2:
                        entry = new TimedTextSampleEntry(byteSource);
                        ((TimedTextSampleEntry) entry).displayFlags = byteSource.readInt32();
                        // These three skips cover 1, 1 and 4 bytes; merging or dropping any of
                        // them would shift defaultTextBox and every later field.
                        byteSource.skip(1);
                        byteSource.skip(1);
                        byteSource.skip(4);
                        ((TimedTextSampleEntry) entry).defaultTextBox = byteSource.readInt64();
                        byteSource.skip(4);
                        ((TimedTextSampleEntry) entry).fontId = byteSource.readInt16();
                        ((TimedTextSampleEntry) entry).faceStyleFlags = byteSource.readByte();
                        ((TimedTextSampleEntry) entry).fontSize = byteSource.readByte();
                        ((TimedTextSampleEntry) entry).textColor = new int[]{byteSource.readUInt16(), byteSource.readUInt16(), byteSource.readUInt16()};
                        break;
                    case 3:
                        // Each colour is stored as an array of three unsigned 16-bit components,
                        // read in order.
                        entry = new TextSampleEntry(byteSource);
                        ((TextSampleEntry) entry).displayFlags = byteSource.readInt32();
                        ((TextSampleEntry) entry).textJustification = byteSource.readInt32();
                        ((TextSampleEntry) entry).backgroundColor = new int[]{byteSource.readUInt16(), byteSource.readUInt16(), byteSource.readUInt16()};
                        ((TextSampleEntry) entry).defaultTextBox = byteSource.readInt64();
                        byteSource.skip(8);
                        ((TextSampleEntry) entry).fontNumber = byteSource.readUInt16();
                        ((TextSampleEntry) entry).fontFace = byteSource.readUInt16();
                        byteSource.skip(1);
                        byteSource.skip(2);
                        ((TextSampleEntry) entry).foregroundColor = new int[]{byteSource.readUInt16(), byteSource.readUInt16(), byteSource.readUInt16()};
                        ((TextSampleEntry) entry).fontName = byteSource.readString(byteSource.readUInt8());
                        break;
                    case 4:
                        entry = new ForwardingSource(byteSource);
                        // Only bytesRead is kept; the two integers and the byte that follow are
                        // read and dropped.
                        byteSource.skip(4);
                        ((ForwardingSource) entry).bytesRead = byteSource.readInt32();
                        byteSource.readInt32();
                        byteSource.readInt32();
                        byteSource.readByte();
                        byteSource.skip(1);
                        break;
                    default:
                        // The default layout keeps vendor, the two qualities, size, the
                        // resolutions, compressor name, depth and colour table id. It discards two
                        // 16-bit values before the vendor, and a 32-bit and a 16-bit value before
                        // the name.
                        entry = new RecordHeader(byteSource);
                        byteSource.readUInt16();
                        byteSource.readUInt16();
                        ((RecordHeader) entry).vendor = byteSource.readString(4);
                        ((RecordHeader) entry).temporalQuality = byteSource.readUInt32();
                        ((RecordHeader) entry).spatialQuality = byteSource.readUInt32();
                        ((RecordHeader) entry).width = byteSource.readUInt16();
                        ((RecordHeader) entry).height = byteSource.readUInt16();
                        ((RecordHeader) entry).horizontalResolution = byteSource.readUInt32();
                        ((RecordHeader) entry).verticalResolution = byteSource.readUInt32();
                        byteSource.readUInt32();
                        byteSource.readUInt16();
                        ((RecordHeader) entry).compressorName = byteSource.readString(32);
                        ((RecordHeader) entry).depth = byteSource.readUInt16();
                        ((RecordHeader) entry).colorTableId = byteSource.readInt16();
                        break;
                }
                entries.add(entry);
            }
        } else {
            // Counts that do not fit in an int are treated as an empty box
            entryCount = 0L;
            entries = new ArrayList<>();
        }
    }
}
