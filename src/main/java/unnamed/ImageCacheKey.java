/*
 * Holds a context and a scale, and builds its string key once at construction.
 */
package unnamed;

import android.content.Context;

import com.ralvovo.imagephotogallery.KindTagged;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key built from this class's name and the given scale.
 */
public final class ImageCacheKey implements KindTagged {

    public final Context context;

    public final float scale;

    public final String key;

    public ImageCacheKey(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.scale = f;
        // Scale 1.5 gives the key "unnamed.ImageCacheKey-1.5", because the float is turned into
        // text with Float.toString.
        this.key = ImageCacheKey.class.getName() + '-' + f;
    }
}
