/*
 * Runs a list of bitmap transformations over a drawable result and returns a new result that wraps
 * the final bitmap. A bitmap-backed input is used as is when its config is in
 * ImageDefaults.defaultConfig; otherwise BitmapLoader builds a bitmap from the options.
 */
package com.ralvovo.imagephotogallery

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.blurDrawable(
    blurContext: BlurContext,
    input: DrawableResult,
    options: BlurOptions,
    transformations: List<BlurTransformation>,
    dispatcher: CoroutineDispatcherHolder,
    contextHolder: ContextHolder
): DrawableResult {
    val inputDrawable = input.drawable

    // Reuse the existing bitmap only if its config is one the transformations accept.
    var bitmap: Bitmap =
        if (inputDrawable is BitmapDrawable) {
            val inputBitmap = inputDrawable.bitmap
            // A null config is checked as ARGB_8888.
            val config = inputBitmap.config ?: Bitmap.Config.ARGB_8888
            if (config !in ImageDefaults.defaultConfig) {
                BitmapLoader.loadBitmap(inputDrawable, options.width, options.sizeHolder, options.config, options.precision)
            } else {
                inputBitmap
            }
        } else {
            // Non-bitmap drawables always go through BitmapLoader.
            BitmapLoader.loadBitmap(inputDrawable, options.width, options.sizeHolder, options.config, options.precision)
        }

    // Each transformation gets the previous one's output. ensureActive throws on cancellation,
    // which skips the remaining steps.
    transformations.map { transformation ->
        bitmap = transformation.transform(bitmap, options.sizeHolder)
        ensureActive()
    }
    val drawable = BitmapDrawable(contextHolder.context.resources, bitmap)
    // Only the drawable changes; the data source and cache keys come from the input.
    return DrawableResult(
        drawable = drawable,
        dataSource = input.dataSource,
        memoryCacheKey = input.memoryCacheKey,
        diskCacheKey = input.diskCacheKey
    )
}
