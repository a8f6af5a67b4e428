/*
 * Reads the media header and sample description atoms of one QuickTime track into a metadata
 * directory, with the final variant choosing the flavour: 0 a MIME provider, 1 sound, 2 text, 3
 * text box, 4 font, and anything else video. The constructor stores the action context's start and
 * end times in the sink, and createWordIterator builds the directory for the variant. The three
 * parse methods each read their atom from the DataReader and write tags into this.sink, cast to
 * the directory type createWordIterator makes for the same variant, so those two must stay in step
 * whenever a variant is added or changed. Every reader call consumes bytes, so the reads in each
 * branch must match the atom's layout in order and count.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.ArrayList;

public final class SampleEntryBox extends AbstractTrackAtomParser {
    public final int variant;

    /**
     * Passes 6 to the superclass with the path builder; start and end times are copied as tags
     * 20481 and 20482 only when both are present, so a context with only a start time writes
     * neither.
     */
    public SampleEntryBox(PathBuilder pathBuilder, ActionContext actionData, int variant) {
        // assigned ahead of super() as the field may be read during construction
        this.variant = variant;
        super(pathBuilder, 6);
        Long startTime = (Long) actionData.startTime;
        if (startTime != null && (Long) actionData.endTime != null) {
            ((MetadataSink) this.sink).setObject(20481, Conversions.fromLong(startTime));
            ((MetadataSink) this.sink).setObject(20482, Conversions.fromLong((Long) actionData.endTime));
        }
    }

    private final void skipHeader(DataReader reader, Atom atom) {
    }

    private final void skipTrailer(DataReader reader, Atom atom) {
    }

    private final void skipFlags(DataReader reader, Atom atom) {
    }

    private final void readEntries(DataReader reader, Atom atom, ActionContext actionData) {
    }

    private final void readRecords(DataReader reader, Atom atom, ActionContext actionData) {
    }

    private final void readTable(DataReader reader, Atom atom, ActionContext actionData) {
    }

    private final void readSamples(DataReader reader, Atom atom, ActionContext actionData) {
    }

    @Override
    public final MetadataSink createWordIterator() {
        // Each directory gets a SampleTableEntry numbered variant plus one that points back at it;
        // e.g. variant 3 yields a QuickTimeTextBoxDirectory with entry (4, itself), and any
        // variant above 4 or below 0 yields the video directory with 6.
        switch (variant) {
            case 0:
                QuickTimeMimeProvider provider = new QuickTimeMimeProvider();
                provider.entry = new SampleTableEntry(1, provider);
                return provider;
            case 1:
                QuickTimeSoundDirectory entryVar = new QuickTimeSoundDirectory();
                entryVar.entry = new SampleTableEntry(2, entryVar);
                return entryVar;
            case 2:
                QuickTimeTextDirectory title = new QuickTimeTextDirectory();
                title.entry = new SampleTableEntry(3, title);
                return title;
            case 3:
                QuickTimeTextBoxDirectory varQuickTimeTextBoxDirectory = new QuickTimeTextBoxDirectory();
                varQuickTimeTextBoxDirectory.entry = new SampleTableEntry(4, varQuickTimeTextBoxDirectory);
                return varQuickTimeTextBoxDirectory;
            case 4:
                QuickTimeFontDirectory varQuickTimeFontDirectory = new QuickTimeFontDirectory();
                varQuickTimeFontDirectory.entry = new SampleTableEntry(5, varQuickTimeFontDirectory);
                return varQuickTimeFontDirectory;
            default:
                QuickTimeVideoDirectory videoDirectory = new QuickTimeVideoDirectory();
                videoDirectory.entry = new SampleTableEntry(6, videoDirectory);
                return videoDirectory;
        }
    }

    @Override
    public final String getExpectedAtomType() {
        // Variants 0 and 2 share the null result; every variant not listed, including negative
        // ones, expects vmhd like the video directory.
        switch(this.variant) {
        case 0 :
        case 2 :
            return null;
        case 1 :
            return "smhd";
        case 3 :
            return "gmhd";
        case 4 :
            return "tcmi";
        default :
            return "vmhd";
        }
    }

    @Override
    public final void parseSampleSizes(DataReader reader, Atom atom) throws IOException {
        // Variant 0 reads nothing here; the other branches that read must keep their calls in this
        // exact order and count, or every later field is taken from the wrong bytes.
        switch (this.variant) {
            case 0:
                break;
            case 1: {
                reader.readLength();
                reader.skip(3);
                short readShort = reader.readShort();
                reader.skipBytes(2L);
                ((QuickTimeSoundDirectory) this.sink).setDouble((readShort & 0xffff) / Math.pow(2.0, 4.0) + (~0xffff & readShort), 773);
                break;
            }
            case 4: {
                reader.readLength();
                reader.skip(3);
                short fontNumber = reader.readShort();
                short fontFace = reader.readShort();
                short fontSize = reader.readShort();
                reader.skipBytes(2L);
                int[] textColor = {reader.readInt(), reader.readInt(), reader.readInt()};
                int[] backgroundColor = {reader.readInt(), reader.readInt(), reader.readInt()};
                // The name is length-prefixed: readLength supplies the count that readString then
                // consumes.
                String fontName = reader.readString(reader.readLength());
                QuickTimeFontDirectory fontDirectory = (QuickTimeFontDirectory) this.sink;
                fontDirectory.setInt(5, fontNumber);
                // Only a face equal to exactly one of 1, 2, 4, 8, 16, 32 or 64 gets a style name
                // under tag 6; a combined value such as 3, or 0, leaves tag 6 unset.
                if (fontFace != 1) {
                    if (fontFace != 2) {
                        if (fontFace != 4) {
                            if (fontFace != 8) {
                                if (fontFace != 16) {
                                    if (fontFace != 32) {
                                        if (fontFace == 64) {
                                            fontDirectory.setObject(6, "Extend");
                                        }
                                    } else {
                                        fontDirectory.setObject(6, "Condense");
                                    }
                                } else {
                                    fontDirectory.setObject(6, "Shadow");
                                }
                            } else {
                                fontDirectory.setObject(6, "Outline");
                            }
                        } else {
                            fontDirectory.setObject(6, "Underline");
                        }
                    } else {
                        fontDirectory.setObject(6, "Italic");
                    }
                } else {
                    fontDirectory.setObject(6, "Bold");
                }
                fontDirectory.setInt(7, fontSize);
                fontDirectory.setObject(8, textColor);
                fontDirectory.setObject(9, backgroundColor);
                fontDirectory.setObject(10, fontName);
            }
            // falls through
            case 2:
            case 3:
                // Variants 2 and 3, and variant 4 after falling through, leave here, so only
                // variants 1, 4 and the default consume bytes of this atom.
                return;
            default: {
                reader.readLength();
                reader.skip(3);
                // The mode int precedes the three color ints in the atom, so it must be read first
                // even though it is stored after them.
                int mode = reader.readInt();
                int[] color = {reader.readInt(), reader.readInt(), reader.readInt()};
                QuickTimeVideoDirectory videoDirectory = (QuickTimeVideoDirectory) this.sink;
                videoDirectory.setObject(12, color);
                videoDirectory.setInt(11, mode);
                return;
            }
        }
    }

    @Override
    public final void parseSampleDescriptions(DataReader reader, Atom atom) throws IOException {
        // Each branch wraps the atom in a SampleEntryBox2 with its variant index (the default
        // passes 5); branches that write tags use only the first entry, and an empty entry list
        // writes none.
        switch (this.variant) {
            case 0: {
                new SampleEntryBox2(reader, atom, 0);
                QuickTimeMimeProvider provider = (QuickTimeMimeProvider) this.sink;
                return;
            }
            case 1: {
                SampleEntryBox2 entryBox = new SampleEntryBox2(reader, atom, 1);
                QuickTimeSoundDirectory soundDirectory = (QuickTimeSoundDirectory) this.sink;
                ArrayList entries = entryBox.entries;
                if (entries.size() > 0) {
                    SampleEntry soundSampleEntry = (SampleEntry) entries.get(0);
                    soundDirectory.setString(769, QuickTimeUtils.toText(769, (String) soundSampleEntry.name));
                    soundDirectory.setInt(770, soundSampleEntry.channels);
                    soundDirectory.setInt(771, soundSampleEntry.bitsPerSample);
                }
                return;
            }
            case 2: {
                SampleEntryBox2 entryBox = new SampleEntryBox2(reader, atom, 2);
                QuickTimeTextDirectory textDirectory = (QuickTimeTextDirectory) this.sink;
                ArrayList entries = entryBox.entries;
                if (entries.size() != 0) {
                    TextTrackEntry textEntry = (TextTrackEntry) entries.get(0);
                    // Tag 1 tests bit 0x20000000 and tag 2 bit 0x40000000; tag 3 is true only when
                    // both top bits are set, since 0xc0000000 is -1073741824 as an int. E.g. flags
                    // 0x60000000 give true, true, false, because bit 31 is clear.
                    textDirectory.setBoolean(1, (textEntry.flags & 0x20000000) == 536870912);
                    int flags = textEntry.flags;
                    textDirectory.setBoolean(2, (flags & 0x40000000) == 1073741824);
                    textDirectory.setBoolean(3, (flags & 0xc0000000) == -1073741824);
                    textDirectory.setLong(4, textEntry.displayFlags);
                    textDirectory.setInt(5, textEntry.fontIndex);
                    int fontFace = textEntry.fontFace;
                    // Only face 1, 2 or 4 gets a name; other values, including combinations, leave
                    // tag 6 unset.
                    if (fontFace != 1) {
                        if (fontFace != 2) {
                            if (fontFace == 4) {
                                textDirectory.setObject(6, "Underline");
                            }
                        } else {
                            textDirectory.setObject(6, "Italic");
                        }
                    } else {
                        textDirectory.setObject(6, "Bold");
                    }
                    textDirectory.setInt(7, textEntry.fontSize);
                    textDirectory.setObject(8, textEntry.color);
                }
                return;
            }
            case 3: {
                SampleEntryBox2 entryBox = new SampleEntryBox2(reader, atom, 3);
                QuickTimeTextBoxDirectory textBoxDirectory = (QuickTimeTextBoxDirectory) this.sink;
                ArrayList entries = entryBox.entries;
                if (entries.size() != 0) {
                    TextBoxEntry varTextSampleEntry = (TextBoxEntry) entries.get(0);
                    textBoxDirectory.setBoolean(1, (varTextSampleEntry.flags & 2) == 2);
                    int flags = varTextSampleEntry.flags;
                    textBoxDirectory.setBoolean(2, (flags & 8) == 8);
                    textBoxDirectory.setBoolean(3, (flags & 32) == 32);
                    textBoxDirectory.setBoolean(4, (flags & 64) == 64);
                    // Tags 5 and 6 always get a value when an entry exists: a clear bit 128 means
                    // Vertical and a clear bit 256 means Normal.
                    textBoxDirectory.setObject(5, (flags & 128) == 128 ? "Horizontal" : "Vertical");
                    textBoxDirectory.setObject(6, (flags & 256) == 256 ? "Reverse" : "Normal");
                    textBoxDirectory.setBoolean(7, (flags & 512) == 512);
                    textBoxDirectory.setBoolean(8, (flags & 4096) == 4096);
                    textBoxDirectory.setBoolean(9, (flags & 8192) == 8192);
                    textBoxDirectory.setBoolean(10, (flags & 16384) == 16384);
                    int justification = varTextSampleEntry.justification;
                    // -1 maps to Right, 0 to Left and 1 to Center; any other justification leaves
                    // tag 11 unset.
                    if (justification != -1) {
                        if (justification != 0) {
                            if (justification == 1) {
                                textBoxDirectory.setObject(11, "Center");
                            }
                        } else {
                            textBoxDirectory.setObject(11, "Left");
                        }
                    } else {
                        textBoxDirectory.setObject(11, "Right");
                    }
                    textBoxDirectory.setObject(12, varTextSampleEntry.fontName);
                    textBoxDirectory.setLong(13, varTextSampleEntry.fontSize);
                    textBoxDirectory.setInt(14, varTextSampleEntry.fontIndex);
                    int styleFlags = varTextSampleEntry.styleFlags;
                    // Same single-value mapping as the font atom: exactly one of the seven face
                    // bits names tag 15, while combinations or 0 write nothing.
                    if (styleFlags != 1) {
                        if (styleFlags != 2) {
                            if (styleFlags != 4) {
                                if (styleFlags != 8) {
                                    if (styleFlags != 16) {
                                        if (styleFlags != 32) {
                                            if (styleFlags == 64) {
                                                textBoxDirectory.setObject(15, "Extend");
                                            }
                                        } else {
                                            textBoxDirectory.setObject(15, "Condense");
                                        }
                                    } else {
                                        textBoxDirectory.setObject(15, "Shadow");
                                    }
                                } else {
                                    textBoxDirectory.setObject(15, "Outline");
                                }
                            } else {
                                textBoxDirectory.setObject(15, "Underline");
                            }
                        } else {
                            textBoxDirectory.setObject(15, "Italic");
                        }
                    } else {
                        textBoxDirectory.setObject(15, "Bold");
                    }
                    textBoxDirectory.setObject(16, varTextSampleEntry.color);
                    textBoxDirectory.setString(17, varTextSampleEntry.text);
                }
                return;
            }
            case 4: {
                SampleEntryBox2 entryBox = new SampleEntryBox2(reader, atom, 4);
                QuickTimeFontDirectory fontDirectory = (QuickTimeFontDirectory) this.sink;
                ArrayList entries = entryBox.entries;
                if (entries.size() > 0) {
                    TextMediaInformation varTextMediaInformation = (TextMediaInformation) entries.get(0);
                    // The low four bits of bytesRead become tags 1 to 4; e.g. bytesRead 5 (binary
                    // 0101) sets tags 1 and 3 true and tags 2 and 4 false.
                    fontDirectory.setBoolean(1, (varTextMediaInformation.bytesRead & 1) == 1);
                    int bytesRead = varTextMediaInformation.bytesRead;
                    fontDirectory.setBoolean(2, (bytesRead & 2) == 2);
                    fontDirectory.setBoolean(3, (bytesRead & 4) == 4);
                    fontDirectory.setBoolean(4, (bytesRead & 8) == 8);
                }
                return;
            }
            default: {
                SampleEntryBox2 entryBox = new SampleEntryBox2(reader, atom, 5);
                QuickTimeVideoDirectory videoDirectory = (QuickTimeVideoDirectory) this.sink;
                ArrayList entries = entryBox.entries;
                if (entries.size() != 0) {
                    RecordHeader varVideoSampleEntry = (RecordHeader) entries.get(0);
                    videoDirectory.setString(1, QuickTimeUtils.toText(1, varVideoSampleEntry.label));
                    videoDirectory.setString(10, QuickTimeUtils.toText(10, (String) varVideoSampleEntry.name));
                    videoDirectory.setLong(2, varVideoSampleEntry.creationTime);
                    videoDirectory.setLong(3, varVideoSampleEntry.modificationTime);
                    videoDirectory.setInt(4, varVideoSampleEntry.timescale);
                    videoDirectory.setInt(5, varVideoSampleEntry.language);
                    // The comment is trimmed first, so one made only of spaces writes no tag 8.
                    String str2 = varVideoSampleEntry.comment.trim();
                    if (!str2.isEmpty()) {
                        videoDirectory.setObject(8, str2);
                    }
                    videoDirectory.setInt(9, varVideoSampleEntry.width);
                    videoDirectory.setInt(13, varVideoSampleEntry.height);
                    long j = varVideoSampleEntry.volume;
                    // Volume and preferred rate are split the same way: low 16 bits divided by 16
                    // plus the high 16 bits shifted down; e.g. 65544 (0x10008) gives 8 / 16 + 1 =
                    // 1.5.
                    videoDirectory.setDouble(((double) (j & 65535)) / Math.pow(2.0d, 4.0d) + ((double) ((j & -65536) >> 16)), 6);
                    long j2 = varVideoSampleEntry.preferredRate;
                    videoDirectory.setDouble(((double) (j2 & 65535)) / Math.pow(2.0d, 4.0d) + ((double) ((j2 & -65536) >> 16)), 7);
                }
                return;
            }
        }
    }

    @Override
    public final void parseTimeToSamples(DataReader reader, Atom atom, ActionContext actionData) throws IOException {
        // Variant 1 copies the time scale to tag 772, variants 0, 2, 3 and 4 do nothing, and only
        // the default branch reads from the reader.
        switch (this.variant) {
            case 0:
                return;
            case 1: {
                Long timeScale = (Long) actionData.timeScale;
                // A missing time scale leaves tag 772 unset.
                if (timeScale != null) {
                    ((QuickTimeSoundDirectory) this.sink).setDouble(timeScale.longValue(), 772);
                }
                return;
            }
            case 2:
            case 3:
            case 4:
                break;
            default: {
                ArrayBox arrayBox = new ArrayBox(reader, atom);
                QuickTimeVideoDirectory videoDirectory = (QuickTimeVideoDirectory) this.sink;
                if ((Long) actionData.timeScale != null) {
                    ArrayList entries = arrayBox.entries;
                    if (entries.size() > 0) {
                        // The division is done in float, so a time scale of 600 over a first value
                        // of 20 gives 30.0, and a zero value yields Infinity or NaN rather than an
                        // exception.
                        videoDirectory.setFloat((float) (Long) actionData.timeScale / ((LongHolder2) entries.get(0)).value, 14);
                    }
                }
                break;
            }
        }
    }
}
