/*
 * Registers the app's own Glide loaders: MediaItem2 items decode to streams, BitmapModel and
 * BitmapSource to bitmaps through three GalleryModelLoaderFactory variants, and files open through
 * StreamFileOpener. Manifest parsing is off, so Glide skips manifest-declared modules, and the
 * empty applyOptions keeps the builder's defaults.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.io.InputStream;

@GlideModule
public class Photo_Gallery_Glide_Module extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        registry.append(MediaItem2.class, InputStream.class, new GalleryModelLoaderFactory(0));
        registry.append(BitmapModel.class, Bitmap.class, new GalleryModelLoaderFactory(1));
        registry.append(BitmapSource.class, Bitmap.class, new GalleryModelLoaderFactory(2));
        // append adds after Glide's built-in File loaders, so these act as later fallbacks.
        registry.append(File.class, InputStream.class, new FileLoader.Factory(new StreamFileOpener()));
    }
}
