package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import androidx.compose.runtime.Composer;

/**
 * A composable drawing a drawable as an icon. Plain stand-in of the Compose internal it
 * flattens, so the restart lambda that re-invokes it compiles.
 */
public interface Base64Encoder {
    void drawIcon(Drawable drawable, Composer composer, int changed);

    /** The same composable for a platform Icon (re-invoked by IconCallback). */
    void apply(Icon icon, Composer composer, int changed);
}
