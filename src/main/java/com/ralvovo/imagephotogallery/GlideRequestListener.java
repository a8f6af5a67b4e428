/*
 * Glide request listener whose two callbacks only check their arguments for null and then return
 * false. Returning false leaves Glide to apply its default handling to both failed loads and ready
 * resources.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideRequestListener implements RequestListener {
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        // The cast throws ClassCastException if the loaded resource is not a Drawable.
        Intrinsics.checkNotNullParameter((Drawable) obj, "resource");
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }
}
