/*
 * Reads a ProgressBar's indeterminate and progress drawables from its styled attributes, rebuilds
 * them, and installs the results on the view. Bitmap layers become rounded shapes whose shader
 * repeats the bitmap sideways. Progress layers are also wrapped in a horizontal clip, so the fill
 * shows only the filled share. An indeterminate animation is rebuilt frame by frame the same way.
 * The first bitmap met is kept in sampleTile.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Loads a progress bar's drawables from its attributes and turns bitmap layers into horizontally
 * repeating tiles, keeping the first tile bitmap (sampleTile) so a rating bar can size itself.
 */
public final class ProgressBarTileHelper {
    /**
     * Position in this array is the index later passed to getDrawableIfKnown: 0 for indeterminate,
     * 1 for progress.
     */
    private static final int[] TINT_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    public final ProgressBar view;
    /**
     * Set once by the first BitmapDrawable tileify meets and never reset. The indeterminate
     * drawable is processed first, so its bitmap wins when both have one.
     */
    public Bitmap sampleTile;

    public ProgressBarTileHelper(ProgressBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(view.getContext(), attrs, TINT_ATTRS, defStyleAttr, 0);
        Drawable indeterminate = a.getDrawableIfKnown(0);
        if (indeterminate != null) {
            view.setIndeterminateDrawable(tileifyIndeterminate(indeterminate));
        }
        Drawable progress = a.getDrawableIfKnown(1);
        if (progress != null) {
            view.setProgressDrawable(tileify(progress, false));
        }
        // The typed array is recycled only after both drawables have been read from it.
        a.recycle();
    }

    private Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            int count = background.getNumberOfLayers();
            Drawable[] layers = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = background.getId(i);
                // Only layers whose id is progress or secondaryProgress are clipped. The
                // background layer is therefore drawn at full width.
                layers[i] = tileify(background.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // A fresh LayerDrawable loses the source's per-layer settings, so the loop below
            // copies each layer's id, gravity, size and insets. Without the ids, the ProgressBar
            // could not find its progress layers.
            LayerDrawable result = new LayerDrawable(layers);
            for (int i = 0; i < count; i++) {
                result.setId(i, background.getId(i));
                result.setLayerGravity(i, background.getLayerGravity(i));
                result.setLayerWidth(i, background.getLayerWidth(i));
                result.setLayerHeight(i, background.getLayerHeight(i));
                result.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                result.setLayerInsetRight(i, background.getLayerInsetRight(i));
                result.setLayerInsetTop(i, background.getLayerInsetTop(i));
                result.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                result.setLayerInsetStart(i, background.getLayerInsetStart(i));
                result.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tile = bitmapDrawable.getBitmap();
            if (sampleTile == null) {
                sampleTile = tile;
            }
            // The eight values are x and y radii of 5 px for the four corners, with no inner
            // cut-out.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] {5, 5, 5, 5, 5, 5, 5, 5}, null, null));
            // REPEAT tiles the bitmap across the width, while CLAMP stretches its edge rows
            // vertically instead of repeating.
            shapeDrawable.getPaint().setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // The bitmap drawable's color filter is carried over, since the new paint would
            // otherwise have none.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // With LEFT gravity, a clip at level 5000 shows the left half of the width.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        // Drawables that are neither layers nor bitmaps pass through unchanged.
        return drawable;
    }

    /**
     * Frames keep their durations and the one-shot flag.
     */
    private Drawable tileifyIndeterminate(Drawable drawable) {
        if (!(drawable instanceof AnimationDrawable)) {
            return drawable;
        }
        AnimationDrawable background = (AnimationDrawable) drawable;
        int count = background.getNumberOfFrames();
        AnimationDrawable result = new AnimationDrawable();
        result.setOneShot(background.isOneShot());
        for (int i = 0; i < count; i++) {
            Drawable frame = tileify(background.getFrame(i), true);
            // 10000 is the maximum level, so each clipped frame shows its full width.
            frame.setLevel(10000);
            result.addFrame(frame, background.getDuration(i));
        }
        result.setLevel(10000);
        return result;
    }
}
