package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * One small helper type whose kind, given at construction, says which job it does. Kind 16 pads
 * a screen's root view by the system bars (the language screen). Kind 24 is the shared object the
 * album scan creates once and keeps in instance.
 */
public final class ImageSaver implements OnApplyWindowInsetsListener, MarkerInterface8 {
    /** Created by the first album scan (kind 24) and kept from then on. */
    public static ImageSaver instance;

    public final int kind;

    public ImageSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The system bar insets replace the view's padding; the insets go on unchanged.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    /**
     * Writes the status picture as a JPEG to its saved place (DCIM/mediaDir, named after the last
     * segment of name) and lets the media scanner see it; false without a bitmap or when the write
     * fails.
     */
    public final boolean saveBitmap(android.content.Context context, android.graphics.Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        java.io.File target = new java.io.File(FileUtils2.resolvePath(context, name));
        target.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            if (!bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return false;
        }
        android.media.MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return true;
    }

    /**
     * Copies the video behind uri to its saved place (DCIM/mediaDir, named after the last segment
     * of name) and lets the media scanner see it; false when the copy fails.
     */
    public final boolean saveVideo(android.content.Context context, android.net.Uri uri, String name) {
        java.io.File target = new java.io.File(FileUtils2.resolvePath(context, name));
        target.getParentFile().mkdirs();
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            if (in == null) {
                return false;
            }
            org.apache.commons.io.IOUtils.copy(in, out);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return false;
        }
        android.media.MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return true;
    }
}
