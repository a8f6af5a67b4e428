/*
 * Extracts MP4 movie metadata into an Mp4Directory under metadata-extractor's box-handler model.
 * The base Mp4BoxHandler calls shouldAcceptBox and shouldAcceptContainer to choose which boxes to
 * decode or enter, then hands each box's bytes to processBox. processBox stores the movie header's
 * times, duration, rate, volume and matrix, and the file-type brands. It also stores a track
 * rotation angle and a coordinate pair from user data. Media-header fields go into the shared
 * Mp4Context instead, and an hdlr box makes processBox return a media-specific handler instead of
 * this one.
 */
package com.ralvovo.imagephotogallery;

import com.drew.imaging.mp4.Mp4Handler;
import com.drew.lang.DateUtil;
import com.drew.lang.Rational;
import com.drew.metadata.Metadata;
import com.drew.metadata.mp4.Mp4BoxHandler;
import com.drew.metadata.mp4.Mp4Context;
import com.drew.metadata.mp4.Mp4Directory;
import com.drew.metadata.mp4.media.Mp4HintHandler;
import com.drew.metadata.mp4.media.Mp4MetaHandler;
import com.drew.metadata.mp4.media.Mp4SoundHandler;
import com.drew.metadata.mp4.media.Mp4TextHandler;
import com.drew.metadata.mp4.media.Mp4UuidBoxHandler;
import com.drew.metadata.mp4.media.Mp4VideoHandler;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads metadata from the supported MP4 boxes into the handler and picks the parser for child boxes.
 */
public final class Mp4MetadataParser extends Mp4BoxHandler {
    /**
     * Matches two signed decimals back to back, such as "+12.5-098.25". Each needs digits, a point
     * and more digits, so "+12-098" does not match. Group 1 is the first number and group 2 the
     * second.
     */
    public static final Pattern LOCATION_PATTERN = Pattern.compile("([+-]\\d+\\.\\d+)([+-]\\d+\\.\\d+)");

    public Mp4MetadataParser(Metadata pathBuilder) {
        super(pathBuilder);
    }

    @Override
    public final Mp4Directory getDirectory() {
        return new Mp4Directory();
    }

    @Override
    public final boolean shouldAcceptBox(String str) {
        // Only these box types have their payload decoded in processBox.
        return str.equals("ftyp") || str.equals("mvhd") || str.equals("hdlr") || str.equals("mdhd") || str.equals("tkhd") || str.equals("udta") || str.equals("uuid");
    }

    @Override
    public final boolean shouldAcceptContainer(String str) {
        // Container types whose children are examined; any other container is not entered.
        return str.equals("trak") || str.equals("meta") || str.equals("moov") || str.equals("mdia");
    }

    @Override
    public final Mp4Handler processBox(String boxType, byte[] bytes, long boxSize, Mp4Context context) throws IOException {
        // The handler is the directory that the base class created through getDirectory.
        Mp4Directory mp4MetadataHandler = this.directory;
        if (bytes != null) {
            // Each branch reads its box's fields in exact order from offset 0, so one missing or
            // extra read shifts every later field.
            ByteReader byteReader = new ByteReader(bytes, 0);
            if (boxType.equals("mvhd")) {
                // Version 1 has 64-bit creation, modification and duration fields; any other
                // version has 32-bit unsigned ones. The three bytes after the version are flags.
                short version = byteReader.readVersion();
                byteReader.skip(3);
                long creationTime;
                long modificationTime;
                long timescale;
                long duration;
                if (version == (short) 1) {
                    creationTime = byteReader.readLong();
                    modificationTime = byteReader.readLong();
                    timescale = byteReader.readUnsignedInt();
                    duration = byteReader.readLong();
                } else {
                    creationTime = byteReader.readUnsignedInt();
                    modificationTime = byteReader.readUnsignedInt();
                    timescale = byteReader.readUnsignedInt();
                    duration = byteReader.readUnsignedInt();
                }
                int preferredRate = byteReader.readInt();
                short preferredVolume = byteReader.readShort();
                // Ten bytes between the volume and the matrix are passed over unread.
                byteReader.skip(2);
                byteReader.skip(8);
                // Nine raw 32-bit entries, stored as read with no fixed-point conversion.
                int[] matrix = new int[9];
                for (int i = 0; i < 9; i++) {
                    matrix[i] = byteReader.readInt();
                }
                // 24 bytes between the matrix and the next track ID are passed over.
                byteReader.skip(24);
                long nextTrackId = byteReader.readUnsignedInt();
                // DateUtil converts the counts from the format's epoch into date objects.
                mp4MetadataHandler.setObject(256, DateUtil.get1Jan1904EpochDate(creationTime));
                mp4MetadataHandler.setObject(257, DateUtil.get1Jan1904EpochDate(modificationTime));
                mp4MetadataHandler.setLong(259, duration);
                mp4MetadataHandler.setLong(258, timescale);
                // Duration as an exact ratio; for example, a duration of 90000 with a timescale of
                // 600 gives 90000/600, which is 150 seconds.
                mp4MetadataHandler.setObject(260, new Rational(duration, timescale));
                mp4MetadataHandler.setObject(271, matrix);
                // Adds the high 16 bits, shifted down with the sign kept, to the low 16 bits
                // divided by 2^4. So 0x00010000 gives 1.0, and 0x00018000 gives 1 + 32768/16 =
                // 2049.0.
                mp4MetadataHandler.setDouble(261, ((double) (preferredRate & 65535)) / Math.pow(2.0d, 4.0d) + ((double) ((preferredRate & -65536) >> 16)));
                // Adds the high byte to the low byte divided by 4, so 0x0100 gives 1.0 and 0x0180
                // gives 1 + 128/4 = 33.0.
                mp4MetadataHandler.setDouble(262, ((double) (preferredVolume & 255)) / Math.pow(2.0d, 2.0d) + ((double) ((preferredVolume & 65280) >> 8)));
                mp4MetadataHandler.setLong(270, nextTrackId);
            } else if (boxType.equals("ftyp")) {
                // Major brand and minor version fill the first eight payload bytes, after the
                // 8-byte box header.
                String majorBrand = byteReader.readFixedString(4);
                long minorVersion = byteReader.readUnsignedInt();
                ArrayList arrayList = new ArrayList();
                // compatible brands follow the first 16 bytes of the box
                for (int offset = 16; offset < boxSize && byteReader.position + 4 <= bytes.length; offset += 4) {
                    arrayList.add(byteReader.readFixedString(4));
                }
                mp4MetadataHandler.setObject(1, majorBrand);
                mp4MetadataHandler.setLong(2, minorVersion);
                // With no room for brands an empty array is stored, not null.
                mp4MetadataHandler.setObject(3, (String[]) arrayList.toArray(new String[arrayList.size()]));
            } else {
                Metadata pathBuilder = this.metadata;
                if (boxType.equals("hdlr")) {
                    // Version, flags and a predefined field fill the first eight bytes, ahead of
                    // the four-character handler type.
                    byteReader.skip(4);
                    byteReader.skip(4);
                    String handlerType = byteReader.readFixedString(4);
                    byteReader.skip(12);
                    // boxSize minus 32 removes the 8-byte header and the 24 bytes already read,
                    // and the cap keeps the read inside bytes. For example, boxSize 45 with 37
                    // bytes gives 13.
                    int nameLength = (int) Math.min(boxSize - 32, (long) (bytes.length - byteReader.position));
                    if (nameLength > 0) {
                        // Read only to pass over the name; the string is dropped.
                        byteReader.readString(nameLength, Charset.defaultCharset());
                    }
                    // The handler type picks which handler is returned; each gets the same
                    // metadata and context, and an unknown type keeps this parser.
                    if (handlerType.equals("soun")) {
                        return new Mp4SoundHandler(pathBuilder, context);
                    }
                    if (handlerType.equals("vide")) {
                        return new Mp4VideoHandler(pathBuilder, context);
                    }
                    if (handlerType.equals("hint")) {
                        return new Mp4HintHandler(pathBuilder, context);
                    }
                    if (handlerType.equals("text")) {
                        return new Mp4TextHandler(pathBuilder, context);
                    }
                    if (handlerType.equals("meta")) {
                        return new Mp4MetaHandler(pathBuilder, context);
                    }
                    return this;
                } else if (boxType.equals("mdhd")) {
                    // These values go into the shared Mp4Context, not the directory, so the
                    // handlers built with that context can read them.
                    short version = byteReader.readVersion();
                    byteReader.skip(3);
                    if (version == (short) 1) {
                        context.creationTime = byteReader.readLong();
                        context.modificationTime = byteReader.readLong();
                        context.timeScale = (long) byteReader.readInt();
                        context.duration = byteReader.readLong();
                    } else {
                        context.creationTime = byteReader.readUnsignedInt();
                        context.modificationTime = byteReader.readUnsignedInt();
                        context.timeScale = byteReader.readUnsignedInt();
                        context.duration = byteReader.readUnsignedInt();
                    }
                    // three packed 5-bit letters
                    short language = byteReader.readShort();
                    // Each 5-bit field plus 96 gives a lowercase letter. For example, 0x15C7
                    // splits into 5, 14 and 7, which become "eng".
                    context.language = new String(new char[]{(char) (((language & 31744) >> 10) + 96), (char) (((language & 992) >> 5) + 96), (char) ((language & 31) + 96)});
                } else if (boxType.equals("tkhd")) {
                    // Only the matrix, width and height are kept; the other reads just advance the
                    // reader by widths that depend on the version.
                    short version = byteReader.readVersion();
                    byteReader.skip(3);
                    if (version == (short) 1) {
                        byteReader.readLong();
                        byteReader.readLong();
                        byteReader.readInt();
                        byteReader.skip(4);
                        byteReader.readLong();
                    } else {
                        byteReader.readUnsignedInt();
                        byteReader.readUnsignedInt();
                        byteReader.readUnsignedInt();
                        byteReader.skip(4);
                        byteReader.readUnsignedInt();
                    }
                    byteReader.skip(8);
                    byteReader.readShort();
                    byteReader.readShort();
                    byteReader.readShort();
                    byteReader.skip(2);
                    int[] matrix = new int[9];
                    for (int i = 0; i < 9; i++) {
                        matrix[i] = byteReader.readInt();
                    }
                    // Read as raw 32-bit values; only whether each one is zero matters here.
                    long width = (long) byteReader.readInt();
                    long height = (long) byteReader.readInt();
                    if (!(width == 0 || height == 0)) {
                        // An angle already stored by an earlier track is kept, so the first track
                        // with a nonzero size sets it.
                        if (mp4MetadataHandler.getDoubleObject(512) == null) {
                            // The identity matrix gives atan2(65536, 65536) = 45 degrees, so 0 is
                            // stored. A matrix with entries 0, 65536, -65536, 0 in slots 0, 1, 3
                            // and 4 gives 135 - 45 = 90.
                            mp4MetadataHandler.setDouble(512, Math.toDegrees(Math.atan2((double) (matrix[1] + matrix[4]), (double) (matrix[0] + matrix[3]))) - 45.0d);
                        }
                    }
                } else if (boxType.equals("uuid")) {
                    // The payload goes to the library's UUID handler for the same metadata, and
                    // this parser is still returned.
                    new Mp4UuidBoxHandler(pathBuilder).processBox(boxType, bytes, boxSize, context);
                } else if (boxType.equals("udta")) {
                    // Walks the user-data atoms as records of size then type, keeping the text of
                    // the matching type and skipping the others.
                    int length = bytes.length;
                    String location = null;
                    while ((long) byteReader.position < length) {
                        long atomSize = byteReader.readUnsignedInt();
                        // A size of 4 or less could not advance the walk past its own size field,
                        // so the loop ends here.
                        if (atomSize <= 4) {
                            break;
                        }
                        // location atom
                        if (byteReader.readInt() == -1451722374) {
                            // Text is laid out as a 16-bit length, two skipped bytes, then UTF-8.
                            // A length beyond the remaining bytes ends the walk.
                            int textLength = byteReader.readUnsignedShort();
                            byteReader.skip(2);
                            if ((long) textLength > (long) (length - byteReader.position)) {
                                break;
                            }
                            location = byteReader.readUtf8(textLength);
                            continue;
                        }
                        // A size from 5 to 7 returns at once, so any coordinate text found so far
                        // is not stored.
                        if (atomSize < 8) {
                            return this;
                        }
                        // The size counts the 8-byte size and type header that has already been
                        // read, so only the remainder is skipped.
                        byteReader.skip(atomSize - 8);
                    }
                    // Only the first matching pair in the text is stored, and nothing is stored if
                    // no pair matches.
                    if (location != null) {
                        Matcher matcher = LOCATION_PATTERN.matcher(location);
                        if (matcher.find()) {
                            double parseDouble = Double.parseDouble(matcher.group(1));
                            double parseDouble2 = Double.parseDouble(matcher.group(2));
                            mp4MetadataHandler.setDouble(8193, parseDouble);
                            mp4MetadataHandler.setDouble(8194, parseDouble2);
                        }
                    }
                }
            }
        } else if (boxType.equals("cmov")) {
            // Compressed movies are recorded as a directory error, and parsing goes on with this
            // handler.
            mp4MetadataHandler.addError("Compressed MP4 movies not supported");
        }
        return this;
    }
}
