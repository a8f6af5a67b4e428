package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.Path;

/** Reads zip central-directory entries and indexes them by path. Zip64 extra fields are not read. */
public final class ZipEntries {
    private ZipEntries() {
    }

    /** Reads one central-directory file header from source. */
    public static ZipEntryInfo readEntry(BufferedSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 0x02014b50) {
            throw new IOException("bad zip: expected 0x" + Integer.toHexString(0x02014b50) + " but was 0x" + Integer.toHexString(signature));
        }
        // version made by, version needed, flags, method, time, date, crc, sizes
        source.skip(24L);
        int nameSize = source.readShortLe() & 0xffff;
        int extraSize = source.readShortLe() & 0xffff;
        int commentSize = source.readShortLe() & 0xffff;
        // disk start, internal and external attributes
        source.skip(8L);
        long offset = source.readIntLe() & 0xffffffffL;
        String name = source.readUtf8(nameSize);
        source.skip(extraSize + (long) commentSize);
        return new ZipEntryInfo(Path.get("/", false).resolve(name, false), offset);
    }

    /** Maps every entry's path to the entry, keeping archive order. */
    public static Map<Path, ZipEntryInfo> buildIndex(List<ZipEntryInfo> entries) {
        Map<Path, ZipEntryInfo> index = new LinkedHashMap<>();
        for (ZipEntryInfo entry : entries) {
            index.put(entry.canonicalPath, entry);
        }
        return index;
    }
}
