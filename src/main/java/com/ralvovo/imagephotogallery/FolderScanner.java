/*
 * Static helpers with no shared mutable state. They scan a directory into MediaItem2 records,
 * classed as photo or video by the MIME type guessed from the file name. They check and request
 * storage access through runtime permissions, storage-volume intents and persisted URI grants. The
 * rest parse version strings and unsigned decimals, check list bounds, do small geometry and
 * Compose string lookups, and locate a little-endian table inside a big-endian tagged directory in
 * a mapped buffer.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.UriPermission;
import android.graphics.RectF;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;

/**
 * Holds only static members, so it is used through the class name and never instantiated.
 */
public abstract class FolderScanner {
    public static final int GRID_SPAN_SMALL = 5;
    public static final int GRID_SPAN_MEDIUM = 6;
    public static final int GRID_SPAN_LARGE = 9;
    public static final int GRID_SPAN_WIDE = 10;
    public static final int GRID_SPAN_MAX = 15;

    /**
     * Returns null when the path is not a readable directory or has no entries. It returns an
     * empty list when entries exist but none are media, so callers must tell null and empty apart.
     */
    public static ArrayList listMediaFiles(String dir) {
        File directory = new File(dir);
        ArrayList files = new ArrayList();
        File[] filesArray = directory.listFiles();
        if (filesArray == null || filesArray.length <= 0) {
            return null;
        }
        // The directory is listed again, so this listing can still be null if the directory
        // vanished after the first check.
        File[] filesArray2 = directory.listFiles();
        if (filesArray2 != null) {
            if (filesArray2.length != 0) {
                Arrays.sort(filesArray2, new SortComparator(19));
            }
            for (File image : filesArray2) {
                // Only the name is examined. For example, "a.jpg" guesses as image/jpeg and is
                // kept, while a name whose extension maps to no type gives null and is skipped.
                if (!isImageFile(image.getAbsolutePath())) {
                    String mimeType = URLConnection.guessContentTypeFromName(image.getAbsolutePath());
                    if (mimeType == null || !mimeType.startsWith("video")) {
                        continue;
                    }
                }
                MediaItem2 item = new MediaItem2();
                item.description = image.getAbsolutePath();
                item.setType = 2;
                item.fileSize = image.length();
                // Reaching here with a non-image means the video test above passed, so VIDEO is
                // the only other outcome.
                item.mediaType = isImageFile(image.getAbsolutePath()) ? MediaType2.PHOTO : MediaType2.VIDEO;
                files.add(item);
            }
            return files;
        } else {
            return null;
        }
    }

    /**
     * A result of 0 is treated as granted. From API 33 both media read permissions are needed;
     * earlier, both read and write external storage are needed.
     */
    public static boolean hasMediaPermission(ContextWrapper context) {
        if (Build.VERSION.SDK_INT >= 33) {
            int permissionImageStore = ColorCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES");
            int permissionImageStore1 = ColorCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO");
            return permissionImageStore == 0 && permissionImageStore1 == 0;
        }
        int readStore = ColorCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        int writeStore = ColorCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        return readStore == 0 && writeStore == 0;
    }

    /**
     * The result comes back to the activity with request code 110. Any failure is logged and
     * swallowed, so no intent is launched; an example is a path on no storage volume, which gives
     * a null volume.
     */
    public static void requestStorageAccess(Activity toolFragmentActivity, String path) {

        try {
            Intent intent;
            StorageVolume storageVolume;
            storageVolume = ((StorageManager) toolFragmentActivity.getSystemService("storage")).getStorageVolume(new File(path));
            if (Build.VERSION.SDK_INT >= 29) {
                intent = storageVolume.createOpenDocumentTreeIntent();
            } else {
                // A null directory asks for access to the whole volume.
                intent = storageVolume.createAccessIntent(null);
            }

            toolFragmentActivity.startActivityForResult(intent, 110);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Returns null only when there are no persisted grants. If no grant matches the file's storage
     * root, it falls back to the first grant, so a non-null result does not prove the grant covers
     * the file.
     */
    public static UriPermission findPersistedPermission(Context aContext, File aFile) {

        ContentResolver resolver = aContext.getContentResolver();
        List<UriPermission> listPermissions = resolver.getPersistedUriPermissions();
        if (listPermissions.size() <= 0) return null;
        for (UriPermission uriPermission : listPermissions) {
            String rootFilePath = StorageFileUtils.getStorageRootOf(aContext, aFile);

            if (!TextUtils.isEmpty(rootFilePath)) {
                String uriPermissionToPath = uriPermission.getUri().getLastPathSegment();
                // For example, a last segment "1234-5678:" becomes "1234-5678", which then matches
                // a root path containing that text.
                if (uriPermissionToPath.contains(":"))
                    uriPermissionToPath = uriPermissionToPath.replace(":", "");
                if (rootFilePath.contains(uriPermissionToPath)) {
                    return uriPermission;
                }
            }
        }
        return listPermissions.get(0);
    }

    /**
     * The id uses the raw millisecond timestamp, while dateModified is in seconds. For example, a
     * lastModified of 5123 gives dateModified 5 and id "a.jpg_5123".
     */
    public static MediaItem2 createMediaItem(File file) {
        MediaItem2 mediaItem = new MediaItem2();
        mediaItem.name = file.getName();
        mediaItem.description = file.getAbsolutePath();
        mediaItem.fileSize = file.length();
        mediaItem.dateModified = file.lastModified() / 1000;
        mediaItem.setType = 2;
        mediaItem.id = mediaItem.name + "_" + file.lastModified();
        if (isImageFile(mediaItem.description)) {
            mediaItem.mediaType = MediaType2.PHOTO;
        } else {
            // Any non-image is treated as a video. Its duration comes from a sidecar file whose
            // whole text is parsed as a Long; a parse or read failure is logged and leaves
            // duration at the constructor's 0.
            File durationFile = StorageFileUtils.getDurationFile(mediaItem.description);
            if (StorageFileUtils.canAccessFile(Photo_Gall_Gallery_App.instance, durationFile)) {
                try {
                    mediaItem.duration = Long.valueOf(new String(FileUtils.readFileToByteArray(durationFile)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mediaItem.mediaType = MediaType2.VIDEO;
        }
        return mediaItem;
    }

    /**
     * Guesses from the file name only and reads no content; an unknown extension gives null and so
     * false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * Maps 0 to 3 to names, for example 2 gives "Mirror". Any other value gives "Unknown".
     */
    public static String describeTileMode(int tileMode) {
        return isSameInt(tileMode, 0) ? "Clamp" : isSameInt(tileMode, 1) ? "Repeated" : isSameInt(tileMode, 2) ? "Mirror" : isSameInt(tileMode, 3) ? "Decal" : "Unknown";
    }

    public static final boolean isSameInt(int t1, int t2) {
        return t1 == t2;
    }

    /**
     * matches() needs the whole string. Minor and patch are mandatory, so "1.2" gives null, while
     * "1.4.2-beta" gives 1, 4, 2 and "beta". A missing suffix becomes "". A component too large
     * for int makes parseInt throw.
     */
    public static Version parseVersion(String version) {
        int major;
        int minor;
        int patch;
        String preRelease;

        if (version == null || kotlin.text.StringsKt.isBlank(version)) {
            return null;
        }

        Pattern pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");
        Matcher matcher = pattern.matcher(version);

        if (!matcher.matches()) {
            return null;
        }

        String majorString = matcher.group(1);
        if (majorString == null) {
            return null;
        }
        major = Integer.parseInt(majorString);

        String minorString = matcher.group(2);
        if (minorString == null) {
            return null;
        }
        minor = Integer.parseInt(minorString);

        String patchString = matcher.group(3);
        if (patchString == null) {
            return null;
        }
        patch = Integer.parseInt(patchString);

        preRelease = matcher.group(4) != null ? matcher.group(4) : "";
        Object companion = Version.Companion;
        Intrinsics.checkNotNull(preRelease);
        return new Version(major, minor, patch, preRelease);
    }

    /**
     * Puts '+' before the value unless the builder is empty. For example, appending "a" then "b"
     * to an empty builder gives "a+b"; an empty value still adds the separator.
     */
    public static final void appendSeparated(StringBuilder $this$appendSeparated, String value) {
        if ($this$appendSeparated.length() > 0) {
            $this$appendSeparated.append('+');
        }
        $this$appendSeparated.append(value);
    }


    /**
     * Consuming the configuration local first makes the caller's composition read it, so a
     * configuration change re-runs this lookup against the context's resources.
     */
    public static final String stringResource(Composer composer, int i) {

        androidx.compose.runtime.CompositionLocal delegKey = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        Composer composerImpl = composer;
        composerImpl.consume(delegKey);

        return composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(i);

    }
    /**
     * x's raw bits fill the high half and y's the low half. The mask stops a negative y from
     * sign-extending over x: x=1.0f (0x3F800000) and y=-1.0f (0xBF800000) give 0x3F800000BF800000.
     */
    public static final long packFloatPair(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
    /**
     * Only the centre moves; width, height and axis alignment stay unchanged. For example, centre
     * (2,0), pivot (0,0) and angle 90 give dx=2, dy=0, cos≈0 and sin=1, so the offset is about
     * (-2, 2) and the new centre is (0,2).
     */
    public static void rotateRect(RectF toRotate, float cx, float cy, float angle) {
        float localCx = toRotate.centerX();
        float localCy = toRotate.centerY();

        float rcos = (float) Math.cos(Math.toRadians(angle));
        float rsin = (float) Math.sin(Math.toRadians(angle));

        // rotate the rect's centre around (cx, cy) and move the rect there
        float dx = localCx - cx;
        float dy = localCy - cy;
        toRotate.offset(
                dx * rcos + cx - dy * rsin - localCx,
                dx * rsin + (dy * rcos + cy) - localCy);
    }

    /**
     * Valid indices run from 0 to size-1.
     */
    public static final void checkIndex(int index, int size) {

        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * The range is half-open, and bounds are checked before order. For size 4, (2,6) throws
     * IndexOutOfBoundsException while (3,2) throws IllegalArgumentException.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {

        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Unlike checkIndex, index == size is allowed, which is the insertion point after the last
     * element.
     */
    public static final void checkPosition(int index, int size) {

        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }






    /**
     * Returns null on an empty string, a lone '+', any other leading sign, any non-digit or 32-bit
     * overflow; leading zeros are accepted.
     */
    public static final UnsignedInt parseUnsignedInt(String $this$toUIntOrNull) {

        kotlin.text.CharsKt.checkRadix(10);

        int length = $this$toUIntOrNull.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = $this$toUIntOrNull.charAt(0);
        int start = 0;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
            start = 1;
        }
        // Once result first exceeds this, the limit becomes 4294967295/10 = 429496729 unsigned,
        // and exceeding that means multiplying by 10 would overflow.
        int limit = 119304647;

        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) $this$toUIntOrNull.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }

                int ONE = -1;
                int div = Integer.divideUnsigned(ONE, 10);
                limit = div;
                if (Integer.compareUnsigned(result, div) > 0) {
                    return null;
                }
            }
            int nextResult = result * 10;
            result = digit + nextResult;
            // Catches a wrap from adding the digit. For example, "4294967296" reaches 429496729,
            // times 10 gives 4294967290, and adding 6 wraps to 0, so the result is null;
            // "4294967295" passes as the bits of -1.
            if (Integer.compareUnsigned(result, nextResult) < 0) {
                return null;
            }
        }

        return new UnsignedInt(result);
    }

    /**
     * Same algorithm as parseUnsignedInt over 64 bits, after rejecting a null string with an
     * exception. The upper limit becomes 18446744073709551615/10 = 1844674407370955161, so
     * "18446744073709551616" gives null.
     */
    public static final UnsignedLong parseUnsignedLong(String $this$toULongOrNull) {
        Intrinsics.checkNotNullParameter($this$toULongOrNull, "<this>");

        kotlin.text.CharsKt.checkRadix(10);
        int length = $this$toULongOrNull.length();
        if (length == 0) {
            return null;
        }
        char firstChar = $this$toULongOrNull.charAt(0);
        int start = 0;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
            start = 1;
        }
        long result = 0;
        long limit = 512409557603043100L;
        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) $this$toULongOrNull.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                long div = Long.divideUnsigned(-1, 10);
                limit = div;
                if (Long.compareUnsigned(result, div) > 0) {
                    return null;
                }
            }
            long nextResult = result * 10;
            result = (digit & 4294967295L) + nextResult;
            if (Long.compareUnsigned(result, nextResult) < 0) {
                return null;
            }
        }

        return new UnsignedLong(result);
    }

    /**
     * The unchecked cast is erased, so any Throwable, including a checked one, propagates
     * undeclared. It never returns; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable $this$rethrow) throws T
    {
        throw (T) $this$rethrow;
    }
    /**
     * Works on a duplicate, so the caller's buffer keeps its own position and byte order. It reads
     * a big-endian header, then a count (over 100 is rejected), then 16-byte records: tag, skip,
     * offset, skip. Failure to find either tag raises IOException, passed on unchecked through
     * rethrow.
     */
    public static MetadataTable readMetadata(MappedByteBuffer buffer) {
        try {
            ByteBuffer duplicate = buffer.duplicate();

            duplicate.order(ByteOrder.BIG_ENDIAN);
            duplicate.position(duplicate.position() + 4);
            int versionAndFlags = duplicate.getShort() & 65535;


            if (versionAndFlags > 100) {
                throw new IOException("Cannot read metadata.");
            }

            duplicate.position(duplicate.position() + 6);

            long uuidItemOffset = -1;

            for (int i = 0; i < versionAndFlags; i++) {


                int uuidValue = duplicate.getInt();

                duplicate.position(duplicate.position() + 4);

                uuidItemOffset = duplicate.getInt() & 0xFFFFFFFFL;
                duplicate.position(duplicate.position() + 4);

                // 0x6D657461: the "meta" table tag
                if (1835365473 == uuidValue) {
                    break;
                } else {
                    uuidItemOffset = -1;
                }
            }
            if (uuidItemOffset != -1) {
                // The arithmetic cancels to an absolute seek to uuidItemOffset, which is cast to
                // int.
                duplicate.position(((int) (uuidItemOffset - duplicate.position())) + duplicate.position());
                duplicate.position(duplicate.position() + 12);
                long dataSize = duplicate.getInt() & 0xFFFFFFFFL;


                // Each sub-entry is 12 bytes: a tag, an offset relative to the tagged table, and
                // an ignored int.
                for (int i2 = 0; i2 < dataSize; i2++) {
                    int uuidType = duplicate.getInt();
                    long dataPos = duplicate.getInt() & 0xFFFFFFFFL;
                    duplicate.getInt();
                    // 0x456D6A69 / 0x656D6A69: the "Emji" / "emji" tags
                    if (1164798569 == uuidType || 1701669481 == uuidType) {
                        duplicate.position((int) (dataPos + uuidItemOffset));
                        MetadataTable table = new MetadataTable();
                        // The embedded table is little-endian. Its first int is the offset to the
                        // root table, and the root's first int points backward to the vtable,
                        // whose first short is its size.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        int rootOffset = duplicate.getInt(duplicate.position());
                        int tablePosition = duplicate.position() + rootOffset;
                        table.byteBuffer = duplicate;
                        table.tablePosition = tablePosition;
                        int vtableStart = table.vtableStart = tablePosition - duplicate.getInt(tablePosition);
                        table.vtableSize = ((ByteBuffer) table.byteBuffer).getShort(vtableStart);
                        return table;
                    }
                }

            }
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
