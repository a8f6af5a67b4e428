/*
 * Immutable record of one file's path and media details: size, time, dimensions, rotation,
 * location and capture date. The second constructor fills defaults into any fields picked by a bit
 * mask.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class FileMetadata {
    public final okio.Path canonicalPath;
    public final boolean enabled;
    public final String comment;
    public final long length;
    public final long size;
    public final long timestamp;
    public final int width;
    public final long duration;
    public final int height;
    public final int rotation;
    public final Long latitude;
    public final Long longitude;
    public final Long dateTaken;

    public final Integer orientation;
    public final Integer bitrate;
    public final Integer frameRate;
    /**
     * Not a constructor argument; each instance starts with its own empty list.
     */
    public final ArrayList tags;

    public FileMetadata(okio.Path canonicalPath, boolean enabled, String comment, long length, long size, long timestamp, int width, long duration, int height, int rotation, Long latitude, Long longitude, Long dateTaken, Integer orientation, Integer bitrate, Integer frameRate) {
        this.canonicalPath = canonicalPath;
        this.enabled = enabled;
        this.comment = comment;
        this.length = length;
        this.size = size;
        this.timestamp = timestamp;
        this.width = width;
        this.duration = duration;
        this.height = height;
        this.rotation = rotation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dateTaken = dateTaken;
        this.orientation = orientation;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.tags = new ArrayList();
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FileMetadata(okio.Path canonicalPath, boolean enabled, String comment, long length, long size, long timestamp, int width, long duration, int height, int rotation, Long latitude, Long longitude, Long dateTaken, int mask) {
        // Mask 24 (8 | 16) sets length and size to -1 and keeps the rest. Defaults are "" for
        // comment, -1 for the numbers and null for location and date; orientation, bitrate and
        // frameRate are always null through this constructor.
        this(canonicalPath, enabled,
                (mask & 4) != 0 ? "" : comment,
                (mask & 8) != 0 ? -1L : length,
                (mask & 16) != 0 ? -1L : size,
                (mask & 32) != 0 ? -1L : timestamp,
                (mask & 64) != 0 ? -1 : width,
                (mask & 128) != 0 ? -1L : duration,
                (mask & 256) != 0 ? -1 : height,
                (mask & 512) != 0 ? -1 : rotation,
                (mask & 1024) != 0 ? null : latitude,
                (mask & 2048) != 0 ? null : longitude,
                (mask & 4096) != 0 ? null : dateTaken,
                null, null, null);
    }
}
