/*
 * Runs one of several background jobs on call(), picked by the integer type code given at
 * construction; each job casts the two untyped arguments to the types it expects. The jobs write a
 * config snapshot to a private file, start a messaging service, store fetch settings, load a
 * Lottie composition, save an edited bitmap as PNG, decode a downsampled bitmap with its EXIF
 * rotation applied, and flatten rotation, paint or sticker layers onto bitmaps. Any other code
 * decodes a drawable resource. The caller must pair each code with arguments of the matching
 * types, or call() fails with a ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.RotatableImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * The work is done by call(), so an instance can be submitted to an executor and its result read
 * from the returned Future.
 */
public final class BackgroundTask2
implements Callable {
    /**
     * Selects the switch branch in call(); codes 0 to 8 have their own branch and every other
     * value falls to the resource-decoding default.
     */
    public final int taskType;
    /**
     * Receiver of the job, such as a config handler, context, activity or fragment, cast per
     * branch.
     */
    public final Object firstArg;
    /**
     * Payload of the job, such as a snapshot, intent, bitmap, path or asset name, cast per branch.
     */
    public final Object secondArg;

    public BackgroundTask2(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Returns null, an Integer status code, a Boolean save result, a LottieResult or a Bitmap,
     * depending on taskType.
     */
    @Override
    public final Object call() throws IOException {
        switch (this.taskType) {
            case 0: {
                ConfigHandler configHandler = (ConfigHandler)this.firstArg;
                RemoteConfigSnapshot snapshot = (RemoteConfigSnapshot)this.secondArg;
                ContextCache cache = configHandler.cache;
                // Locking the cache keeps two concurrent writers from interleaving bytes in the
                // same file.
                synchronized (cache) {
                    // Mode 0 is Context.MODE_PRIVATE, which truncates and replaces any existing
                    // file named by cacheKey.
                    FileOutputStream stream = cache.context.openFileOutput(cache.cacheKey, 0);
                    try {
                        stream.write(snapshot.configJson.toString().getBytes("UTF-8"));
                    } finally {
                        // Closed in finally so the descriptor is released even when the write
                        // throws.
                        stream.close();
                    }
                }
                return null;
            }
            case 1: {
                Context context = (Context)this.firstArg;
                Intent intent = (Intent)this.secondArg;
                ServiceStarter helper = ServiceStarter.getInstance();
                // The intent is queued on the shared helper before the service is started.
                helper.pendingIntents.offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String serviceName = null;
                // The resolved class name is cached on the helper under its lock; if resolution
                // finds nothing the cache stays null and the next call resolves again.
                synchronized (helper) {
                    String cachedName = (String)helper.cachedServiceName;
                    if (cachedName != null) {
                        serviceName = cachedName;
                    } else {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (resolveInfo != null) {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            // Only a service declared in this app's own package is accepted.
                            if (serviceInfo != null && context.getPackageName().equals(serviceInfo.packageName)) {
                                String name = serviceInfo.name;
                                if (name != null) {
                                    // Relative service names are resolved against the package name
                                    if (name.startsWith(".")) {
                                        // For example, package "com.app" and name ".Svc" give
                                        // "com.app.Svc".
                                        helper.cachedServiceName = context.getPackageName() + serviceInfo.name;
                                    } else {
                                        helper.cachedServiceName = serviceInfo.name;
                                    }
                                    serviceName = (String)helper.cachedServiceName;
                                }
                            }
                        }
                    }
                }
                // With no resolved name the intent stays implicit, limited only by its package.
                if (serviceName != null) {
                    serviceIntent.setClassName(context.getPackageName(), serviceName);
                }
                // Status codes: -1 when the service starts, 404 when the start call returns null,
                // 401 on SecurityException and 402 on IllegalStateException.
                int result = 401;
                try {
                    result = (helper.isForegroundAllowed(context) ? ForegroundServiceHelper.startForeground(context, serviceIntent) : context.startService(serviceIntent)) == null
                            ? 404 : -1;
                }
                catch (SecurityException securityException) {
                    // keeps 401
                }
                catch (IllegalStateException illegalStateException) {
                    illegalStateException.toString();
                    result = 402;
                }
                return result;
            }
            case 2: {
                RemoteConfigHelper configHelper = (RemoteConfigHelper)this.firstArg;
                ConfigSettingsBuilder settings = (ConfigSettingsBuilder)this.secondArg;
                RemoteConfigStore store = configHelper.store;
                // commit() writes synchronously, so the values are on disk before the lock is
                // released.
                synchronized (store.lock) {
                    SharedPreferences.Editor editor = store.prefs.edit();
                    // The fetch timeout is always 60 seconds; only the minimum interval comes from
                    // the settings.
                    editor.putLong("fetch_timeout_in_seconds", 60L)
                            .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
                }
                return null;
            }
            case 3: {
                LottieAnimationView view = (LottieAnimationView)this.firstArg;
                // The view's own cacheComposition flag is private to the library; it is on unless
                // turned off, so the cache key is passed.
                boolean bl = true;
                String assetName = (String)this.secondArg;
                if (bl) {
                    Context context = view.getContext();
                    // The cache key prefixes the asset name, so "anim.json" is cached as
                    // "asset_anim.json"; fromAssetSync loads on the calling thread.
                    return com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(context, assetName, "asset_" + assetName);
                }
                return com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(view.getContext(), assetName, null);
            }
            case 4: {
                PhotoEditorActivity activity = (PhotoEditorActivity)this.firstArg;
                Bitmap bitmap = (Bitmap)this.secondArg;
                // Returns Boolean.FALSE at once for a missing or recycled bitmap or an empty
                // output path.
                if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(activity.outputPath)) {
                    return Boolean.FALSE;
                }
                boolean saved = false;
                String outputPath = activity.outputPath;
                if (!bitmap.isRecycled() && outputPath != null && !outputPath.trim().isEmpty()) {
                    File file = new File(outputPath);
                    String name = file.getName();
                    String fileName;
                    if (name != null && !name.trim().isEmpty()) {
                        // A dot at index 0 is not treated as an extension, so ".hidden" becomes
                        // ".hidden_<millis>.png". "photo.jpg" becomes "photo_<millis>.png", and
                        // "photo." becomes "photo_<millis>.png".
                        int dot = name.lastIndexOf(46);
                        String baseName = dot > 0 ? name.substring(0, dot) : name;
                        String extension = ".png";
                        // The original extension is always replaced by ".png" to match the PNG
                        // format used by compress below.
                        fileName = new StringBuilder(baseName).append("_").append(System.currentTimeMillis()).append(extension).toString();
                    } else {
                        // Used when the path has no usable name, as for "/", giving
                        // "image_<millis>.png".
                        fileName = "image_" + System.currentTimeMillis() + ".png";
                    }
                    File target;
                    // Below API 30 the new file goes next to the original, or into the working
                    // directory when the path has no parent.
                    if (Build.VERSION.SDK_INT < 30) {
                        File parentFile = file.getParentFile();
                        target = parentFile == null ? new File(fileName) : new File(parentFile, fileName);
                    } else {
                        // Scoped storage: only keep the original folder when it lies in a public media folder
                        File parentFile = file.getParentFile();
                        // For example, an original under an app-private folder is saved as
                        // Downloads/Gallery/<name>_<millis>.png.
                        if (parentFile == null || !BlendModeMapperKt.isWithin(parentFile, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
                                && !BlendModeMapperKt.isWithin(parentFile, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
                                && !BlendModeMapperKt.isWithin(parentFile, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM))) {
                            target = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery"), fileName);
                        } else {
                            target = new File(parentFile, fileName);
                        }
                    }
                    File targetDir = target.getParentFile();
                    // Writing happens only if the folder exists or can be created and any existing
                    // target is deleted; otherwise saved stays false.
                    if ((targetDir == null || targetDir.exists() || targetDir.mkdirs()) && (!target.exists() || target.delete())) {
                        try {
                            boolean written;
                            try (FileOutputStream stream = new FileOutputStream(target)) {
                                // PNG is lossless, so compress ignores the quality value of 90.
                                written = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                                if (written) {
                                    stream.flush();
                                    // The static savedPath is updated only after a successful
                                    // write.
                                    BlendModeMapperKt.savedPath = target.getAbsolutePath();
                                    BlendModeMapperKt.scanFile(activity, target);
                                }
                            }
                            // Stays false when compress fails or a stream exception is caught.
                            saved = written;
                        }
                        catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Pointing outputPath at the new file means a second save derives its name from
                // it, so "photo.jpg" becomes "photo_<t1>.png" and then "photo_<t1>_<t2>.png".
                if (saved && !TextUtils.isEmpty(BlendModeMapperKt.savedPath)) {
                    activity.outputPath = BlendModeMapperKt.savedPath;
                }
                return saved;
            }
            case 5: {
                PhotoEditorActivity activity = (PhotoEditorActivity)this.firstArg;
                // Half the screen size is the smallest size the decoded image is allowed to shrink
                // toward.
                int maxWidth = activity.halfScreenWidth;
                int maxHeight = activity.halfScreenHeight;
                String path = (String)this.secondArg;
                Bitmap result = null;
                if (path != null && !path.trim().isEmpty()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only pass: reads the image size without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    // An unreadable file leaves the size non-positive, so result stays null and
                    // the exception below is thrown.
                    if (outWidth > 0 && outHeight > 0) {
                        int sampleSize;
                        if (outHeight > 0 && outWidth > 0 && maxWidth > 0 && maxHeight > 0 && (outHeight > maxHeight || outWidth > maxWidth)) {
                            int halfHeight = outHeight / 2;
                            int halfWidth = outWidth / 2;
                            // Keeps the largest power of two that leaves both halved sides at
                            // least the limit; a 4000x3000 image with limits 540x960 halves to
                            // 2000x1500, stops at sample size 2 because 750 < 960, and decodes at
                            // 2000x1500.
                            for (sampleSize = 1; halfHeight / sampleSize >= maxHeight && halfWidth / sampleSize >= maxWidth; sampleSize *= 2) {
                            }
                        } else {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        // RGB_565 uses two bytes per pixel instead of four and drops alpha.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        options.inJustDecodeBounds = false;
                        // Retry with a coarser sample size whenever decoding runs out of memory
                        while (options.inSampleSize <= 64) {
                            try {
                                Bitmap decoded = BitmapFactory.decodeFile(path, options);
                                if (decoded != null && !decoded.isRecycled()) {
                                    Bitmap rotated;
                                    try {
                                        // EXIF orientations 3, 6 and 8 map to 180, 90 and 270
                                        // degrees; any other value, mirrored ones included, leaves
                                        // the bitmap as decoded.
                                        int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
                                        if (orientation == 3) {
                                            rotated = BlendModeMapperKt.rotateBitmap(decoded, 180.0f);
                                        } else if (orientation == 6) {
                                            rotated = BlendModeMapperKt.rotateBitmap(decoded, 90.0f);
                                        } else if (orientation == 8) {
                                            rotated = BlendModeMapperKt.rotateBitmap(decoded, 270.0f);
                                        } else {
                                            rotated = decoded;
                                        }
                                    }
                                    catch (IOException iOException) {
                                        iOException.printStackTrace();
                                        rotated = decoded;
                                    }
                                    // The decoded bitmap is recycled only when rotation produced a
                                    // different bitmap, so the returned one stays valid.
                                    if (decoded != rotated && decoded != null && !decoded.isRecycled()) {
                                        decoded.recycle();
                                    }
                                    result = rotated;
                                    break;
                                }
                                // A null decode exits without retrying at a coarser sample size.
                                result = decoded;
                                break;
                            }
                            catch (OutOfMemoryError outOfMemoryError) {
                                outOfMemoryError.printStackTrace();
                                options.inSampleSize *= 2;
                            }
                        }
                    }
                }
                if (result == null || result.isRecycled()) {
                    throw new IllegalStateException(GalleryHelpersKt.concatTwo("Unable to decode image: ", path));
                }
                return result;
            }
            case 6: {
                RotateToolFragment rotateToolFragment = (RotateToolFragment)this.firstArg;
                // The rotated image's bounds set the output size.
                RectF bounds = rotateToolFragment.imageView.getTransformedBounds();
                Bitmap bitmap = (Bitmap)this.secondArg;
                Bitmap result = null;
                if (bitmap != null && !bitmap.isRecycled() && bounds != null
                        && !(bounds.width() <= 0.0f) && !(bounds.height() <= 0.0f)) {
                    // Rounded to whole pixels because bitmap sizes are integers.
                    Bitmap output = Bitmap.createBitmap(Math.round(bounds.width()), Math.round(bounds.height()), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(output);
                    int halfWidth = bitmap.getWidth() >> 1;
                    int halfHeight = bitmap.getHeight() >> 1;
                    float centerX = bounds.width() / 2.0f;
                    float centerY = bounds.height() / 2.0f;
                    // Centers the bitmap in the bounds; a 400x300 bitmap in 500x400 bounds gives
                    // halves 200 and 150, center 250,200 and destination 50,50,450,350.
                    float left = centerX - halfWidth;
                    float top = centerY - halfHeight;
                    RectF destination = new RectF(left, top, bitmap.getWidth() + left, bitmap.getHeight() + top);
                    canvas.save();
                    RotatableImageView imageView = rotateToolFragment.imageView;
                    // A negative scale about the center flips the drawing; because canvas
                    // transforms compose, content is rotated first and flipped second.
                    canvas.scale(imageView.flipHorizontal ? -1.0f : 1.0f, imageView.flipVertical ? -1.0f : 1.0f,
                            bounds.width() / 2.0f, bounds.height() / 2.0f);
                    canvas.rotate(rotateToolFragment.imageView.getRotateAngle(), bounds.width() / 2.0f, bounds.height() / 2.0f);
                    canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), destination, null);
                    canvas.restore();
                    result = output;
                }
                // Null when the bitmap is missing or recycled or the bounds are empty.
                return result;
            }
            case 7: {
                PaintEditorFragment themedFragment = (PaintEditorFragment)this.firstArg;
                Bitmap bitmap = (Bitmap)this.secondArg;
                Bitmap result = null;
                if (bitmap != null && !bitmap.isRecycled()) {
                    // This matrix maps the bitmap into the view, so its inverse maps view
                    // coordinates back to bitmap pixels.
                    Matrix imageViewMatrix = themedFragment.activity.mainImageView.getImageViewMatrix();
                    // Drawing happens on a mutable ARGB_8888 copy, leaving the input bitmap
                    // unchanged.
                    Bitmap output = Bitmap.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(output);
                    float[] fArray = new float[9];
                    imageViewMatrix.getValues(fArray);
                    SvgMatrix inverse = new SvgMatrix(fArray).invert();
                    Matrix matrix = new Matrix();
                    float[] inverseValues = new float[9];
                    System.arraycopy(inverse.values, 0, inverseValues, 0, 9);
                    matrix.setValues(inverseValues);
                    float[] matrixValues = new float[9];
                    matrix.getValues(matrixValues);
                    // Only the translation and scale of the inverse are used, the translation cut
                    // to whole pixels; any rotation or skew in it is ignored.
                    int n2 = (int)matrixValues[2];
                    int n3 = (int)matrixValues[5];
                    float f2 = matrixValues[0];
                    float f3 = matrixValues[4];
                    canvas.save();
                    canvas.translate(n2, n3);
                    canvas.scale(f2, f3);
                    // The paint layer, drawn in view coordinates, lands on the image through the
                    // translate and scale set above.
                    if (themedFragment.sketchView.getPaintBit() != null) {
                        canvas.drawBitmap(themedFragment.sketchView.getPaintBit(), 0.0f, 0.0f, null);
                    }
                    canvas.restore();
                    result = output;
                }
                return result;
            }
            case 8: {
                EditorFragment editorFragment = (EditorFragment)this.firstArg;
                Bitmap bitmap = (Bitmap)this.secondArg;
                Bitmap result = null;
                if (bitmap != null && !bitmap.isRecycled()) {
                    Matrix imageViewMatrix = ((PhotoEditorActivity)editorFragment.requireActivity()).mainImageView
                            .getImageViewMatrix();
                    // Mutable ARGB_8888 copy, so the stickers never draw onto the input bitmap.
                    Bitmap output = Bitmap.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(output);
                    float[] values = new float[9];
                    imageViewMatrix.getValues(values);
                    SvgMatrix inverse = new SvgMatrix(values).invert();
                    Matrix matrix = new Matrix();
                    float[] inverseValues = new float[9];
                    System.arraycopy(inverse.values, 0, inverseValues, 0, 9);
                    matrix.setValues(inverseValues);
                    LinkedHashMap<Integer, PhotoSelectionState> bank = editorFragment.stickerOverlay.getBank();
                    // LinkedHashMap iterates in insertion order, so stickers added later are drawn
                    // on top.
                    for (Integer key : bank.keySet()) {
                        PhotoSelectionState item = bank.get(key);
                        // postConcat changes each sticker's stored matrix itself, appending the
                        // view-to-bitmap inverse.
                        item.matrix.postConcat(matrix);
                        canvas.drawBitmap(item.bitmap, item.matrix, null);
                    }
                    result = output;
                }
                return result;
            }
            default: {
                EditorFragment editorFragment = (EditorFragment)this.firstArg;
                // Reached for every type code other than 0 to 8.
                int resourceId = ((ResourceHolder)this.secondArg).resourceId;
                Bitmap result = null;
                try {
                    // Decoding errors and running out of memory are caught, so the result is null
                    // instead.
                    result = BitmapFactory.decodeResource(editorFragment.getResources(), resourceId);
                }
                catch (RuntimeException | OutOfMemoryError throwable) {
                    // a failed decode yields null
                }
                return result;
            }
        }
    }
}
