package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Shared static helpers.
 */
public final class BlendModeMapperKt {
    /**
     * Where the photo editor last saved a picture; null until a save succeeds.
     */
    public static String savedPath;
    /** The ad-consent form once one has been loaded; the main screen shows it. */
    public static com.google.android.ump.ConsentForm consentForm;

    private BlendModeMapperKt() {
    }

    // True when file is dir itself or lies somewhere below it (canonical paths, so ".." and links
    // are resolved first).
    public static boolean isWithin(File file, File dir) {
        try {
            String filePath = file.getCanonicalPath();
            String dirPath = dir.getCanonicalPath();
            return filePath.equals(dirPath) || filePath.startsWith(dirPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // Lets the media store know of a new or changed file.
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    // One column of the document behind uri, as a string; null when the provider has no row, the
    // value is null or the query fails.
    public static String queryColumn(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(cursor);
        }
    }

    // Closes closeable when it is not null; a failure to close is ignored.
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    // A rotated copy; the source bitmap is left as it is.
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The D65 white point in XYZ, read by ViewingConditions. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** XYZ to CAM16 RGB, read by ViewingConditions. */
    public static final float[][] matrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** Y of L* 50, the default adapting luminance of ViewingConditions. */
    public static float getLuminance() {
        return 18.418652f;
    }
}
