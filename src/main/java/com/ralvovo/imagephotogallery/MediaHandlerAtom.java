/*
 * Decodes one media track's handler-specific boxes, keyed by handlerType: 0 hint, 1 null, 2 sound,
 * 3 text, and any other value video. The constructor copies the track's creation time,
 * modification time and language into the directory held in buffer, and createDirectory builds the
 * directory type that matches handlerType. createChild parses the payload of the header box named
 * by getHandlerType, plus stsd and stts, and writes the decoded values as tags. isSupported
 * accepts exactly those three box names, isSpecial accepts stbl and minf, and every createChild
 * call returns this object.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

public final class MediaHandlerAtom extends CursorMovement {
    public final int handlerType;

    public MediaHandlerAtom(PathBuilder pathBuilder, ViewBinding tracks, int handlerType) {
        super(pathBuilder, 5);
        this.handlerType = handlerType;
        // Each of the three track values is optional, and a null one leaves its tag unset.
        Long creationTime = (Long) tracks.creationTime;
        if (creationTime != null) {
            ((NamedDirectoryBase) this.buffer).setObject(101, CompositionReader.toDate(creationTime));
        }

        Long modificationTime = (Long) tracks.modificationTime;
        if (modificationTime != null) {
            ((NamedDirectoryBase) this.buffer).setObject(102, CompositionReader.toDate(modificationTime));
        }

        String language = (String) tracks.language;
        if (language != null) {
            ((NamedDirectoryBase) this.buffer).setObject(104, language);
        }
    }

    private final void skipChunk(final ByteReader reader) {
    }

    /**
     * Maps handlerType to a directory the same way getHandlerType maps it to a box name, so any
     * value outside 0 to 3 gives a VideoMediaDirectory with descriptor id 27. Each directory gets
     * a DirectoryDescriptor that refers back to it.
     */
    @Override
    public final Mp4MetadataHandler createDirectory() {
        final int value = this.handlerType;
        if (value == 0) {
            final HintMediaDirectory hintDirectory = new HintMediaDirectory();
            hintDirectory.descriptor = new DirectoryDescriptor(22, hintDirectory);
            return hintDirectory;
        }
        if (value == 1) {
            final NullMediaDirectory nullDirectory = new NullMediaDirectory();
            nullDirectory.descriptor = new DirectoryDescriptor(23, nullDirectory);
            return nullDirectory;
        }
        if (value == 2) {
            final SoundMediaDirectory soundDirectory = new SoundMediaDirectory();
            soundDirectory.descriptor = new DirectoryDescriptor(24, soundDirectory);
            return soundDirectory;
        }
        if (value == 3) {
            final TextMediaDirectory textDirectory = new TextMediaDirectory();
            textDirectory.descriptor = new DirectoryDescriptor(25, textDirectory);
            return textDirectory;
        }
        final VideoMediaDirectory videoDirectory = new VideoMediaDirectory();
        videoDirectory.descriptor = new DirectoryDescriptor(27, videoDirectory);
        return videoDirectory;
    }

    /**
     * Parses only when payload is non-null and the type is one of the three names isSupported
     * accepts; in every other case it stores nothing and returns this. The casts of buffer assume
     * it holds the directory type that matches handlerType, otherwise a ClassCastException is
     * thrown.
     */
    @Override
    public final CursorMovement createChild(final String type, final byte[] payload, final long size, final ViewBinding viewBinding) throws IOException {
        if (payload != null) {
            final ByteReader byteReader = new ByteReader(payload, 0);
            if (type.equals(this.getHandlerType())) {
                switch (this.handlerType) {
                    case 0: {
                        // All reads go in order through one ByteReader, so each skip or discarded
                        // read is needed to reach the next field at its offset.
                        byteReader.skip(4L);
                        final int maxPduSize = byteReader.readUInt16();
                        final int avgPduSize = byteReader.readUInt16();
                        final long maxBitrate = byteReader.readUInt32();
                        final long avgBitrate = byteReader.readUInt32();
                        final HintMediaDirectory hintDirectory = (HintMediaDirectory) this.buffer;
                        hintDirectory.setInt(101, maxPduSize);
                        hintDirectory.setInt(102, avgPduSize);
                        hintDirectory.setLong(103, maxBitrate);
                        hintDirectory.setLong(104, avgBitrate);
                        break;
                    }
                    // Null and text handlers store nothing from their header box.
                    case 1:
                    case 3:
                        break;
                    case 2: {
                        byteReader.skip(4L);
                        final short balance = byteReader.readInt16();
                        byteReader.skip(2L);
                        // The short is split as a fixed-point value: its low 16 bits divided by
                        // 16, plus the high bits shifted down. 16 gives 1.0. For -1 the low part
                        // is 65535/16 = 4095.9375 and the high part is -1, giving 4094.9375.
                        // setDouble takes the value first and the tag second, the reverse of
                        // setInt.
                        final double fraction = (balance & 0xffff) / Math.pow(2.0, 4.0);
                        ((SoundMediaDirectory) this.buffer).setDouble(((~0xffff & balance) >> 16) + fraction, 305);
                        break;
                    }
                    default: {
                        byteReader.skip(4L);
                        final int graphicsMode = byteReader.readUInt16();
                        final int[] opColor = { byteReader.readUInt16(), byteReader.readUInt16(), byteReader.readUInt16() };
                        final VideoMediaDirectory videoDirectory = (VideoMediaDirectory) this.buffer;
                        videoDirectory.setObject(212, opColor);
                        videoDirectory.setInt(211, graphicsMode);
                        break;
                    }
                }
            } else if (type.equals("stsd")) {
                // Only sound and video handlers decode stsd; hint, null and text handlers ignore
                // it.
                switch (this.handlerType) {
                    case 0:
                    case 1:
                    case 3:
                        break;
                    case 2: {
                        byteReader.skip(4L);
                        byteReader.readUInt32();
                        byteReader.readUInt32();
                        final String dataFormat = byteReader.readString(4);
                        byteReader.skip(6L);
                        byteReader.readUInt16();
                        byteReader.skip(8L);
                        final int numberOfChannels = byteReader.readUInt16();
                        final short sampleSize = byteReader.readInt16();
                        byteReader.skip(2L);
                        byteReader.skip(2L);
                        byteReader.readUInt32();
                        final Mp4MetadataHandler handler = (Mp4MetadataHandler) this.buffer;
                        // The raw four-character data format passes through
                        // Mp4Utils.getDescription before it is stored.
                        handler.setString(301, Mp4Utils.getDescription(301, dataFormat));
                        final SoundMediaDirectory soundDirectory = (SoundMediaDirectory) handler;
                        soundDirectory.setInt(302, numberOfChannels);
                        soundDirectory.setInt(303, sampleSize);
                        break;
                    }
                    default: {
                        byteReader.skip(4L);
                        byteReader.readUInt32();
                        byteReader.readUInt32();
                        final String dataFormat = byteReader.readString(4);
                        byteReader.skip(6L);
                        byteReader.readUInt16();
                        byteReader.readInt16();
                        byteReader.readInt16();
                        byteReader.readString(4);
                        byteReader.readInt32();
                        byteReader.readInt32();
                        final int width = byteReader.readUInt16();
                        final int height = byteReader.readUInt16();
                        final long horizontalResolution = byteReader.readUInt32();
                        final long verticalResolution = byteReader.readUInt32();
                        byteReader.skip(4L);
                        byteReader.readUInt16();
                        final String compressorName = byteReader.readString(32);
                        final int depth = byteReader.readUInt16();
                        byteReader.skip(2L);
                        final Mp4MetadataHandler handler = (Mp4MetadataHandler) this.buffer;
                        handler.setString(210, Mp4Utils.getDescription(210, dataFormat));
                        final VideoMediaDirectory videoDirectory = (VideoMediaDirectory) handler;
                        videoDirectory.setInt(204, width);
                        videoDirectory.setInt(205, height);
                        // The 32-character compressor name is trimmed and stored only when
                        // something remains, so an all-space name leaves tag 208 unset.
                        final String trimmedName = compressorName.trim();
                        if (!trimmedName.isEmpty()) {
                            videoDirectory.setObject(208, trimmedName);
                        }
                        videoDirectory.setInt(209, depth);
                        // Resolutions use the same split as the sound balance: 0x00480000 has low
                        // bits 0 and high bits 72, which gives 72.0.
                        videoDirectory.setDouble((horizontalResolution & 0xffffL) / Math.pow(2.0, 4.0) + ((horizontalResolution & ~0xffffL) >> 16), 206);
                        videoDirectory.setDouble((0xffffL & verticalResolution) / Math.pow(2.0, 4.0) + ((~0xffffL & verticalResolution) >> 16), 207);
                        break;
                    }
                }
            } else if (type.equals("stts")) {
                switch (this.handlerType) {
                    case 0:
                    case 1:
                    case 3:
                        break;
                    case 2: {
                        byteReader.skip(4L);
                        // For sound, all entries are skipped at 8 bytes each and nothing is read
                        // from them; only the track's timeScale, if present, is stored as tag 304.
                        byteReader.skip(byteReader.readUInt32() * 8L);
                        final Long timeScale = (Long) viewBinding.timeScale;
                        if (timeScale != null) {
                            ((SoundMediaDirectory) this.buffer).setDouble(timeScale.longValue(), 304);
                        }
                        break;
                    }
                    default: {
                        byteReader.skip(4L);
                        final long entryCount = byteReader.readUInt32();
                        float sampleCount = 0.0F;
                        // Adds the first 4-byte field of each 8-byte entry into the sample count
                        // and skips the second field.
                        for (int i = 0; i < entryCount; i++) {
                            sampleCount += (float) byteReader.readUInt32();
                            byteReader.skip(4L);
                        }
                        final Long timeScale = (Long) viewBinding.timeScale;
                        if (timeScale != null && (Long) viewBinding.duration != null) {
                            // Frame rate is timeScale divided by the average duration per sample:
                            // timeScale 600, duration 6000 and 300 samples give 600 / (6000 / 300)
                            // = 30. With no entries the sample count is 0, so a positive duration
                            // divides to infinity and the rate becomes 0.
                            final float frameRate = timeScale.longValue() / (((Long) viewBinding.duration).longValue() / sampleCount);
                            ((VideoMediaDirectory) this.buffer).setFloat(frameRate, 214);
                        }
                        break;
                    }
                }
            }
        }
        return this;
    }


    @Override
    public final boolean isSupported(final String s) {
        // These names must stay in step with the names that createChild branches on.
        return s.equals(this.getHandlerType()) || s.equals("stsd") || s.equals("stts");
    }

    @Override
    public final boolean isSpecial(final String s) {
        return s.equals("stbl") || s.equals("minf");
    }

    /**
     * Gives the header box name for handlerType. The default branch covers every value outside 0
     * to 3, the same as in createDirectory.
     */
    public final String getHandlerType() {
        switch (this.handlerType) {
            default: {
                return "vmhd";
            }
            case 0: {
                return "hmhd";
            }
            case 1: {
                return "nmhd";
            }
            case 2: {
                return "smhd";
            }
            case 3: {
                return "text";
            }
        }
    }

    private final void skipBox(final ByteReader byteReader) {
    }

    private final void skipEntry(final ByteReader byteReader, final ViewBinding viewBinding) {
    }

    private final void skipTrack(final ByteReader byteReader) {
    }

    private final void skipRun(final ByteReader byteReader, final ViewBinding viewBinding) {
    }

    private final void skipFrame(final ByteReader byteReader) {
    }

    private final void skipAtom(final ByteReader byteReader) {
    }

    private final void skipSample(final ByteReader byteReader, final ViewBinding viewBinding) {
    }
}
