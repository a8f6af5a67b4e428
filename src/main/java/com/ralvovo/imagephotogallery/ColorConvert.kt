package com.ralvovo.imagephotogallery

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Converts a packed colour into colorSpace with Compose's own colour math, which caches the
 * connector between two known colour spaces by their ids.
 */
fun convertPackedColor(color: Long, colorSpace: ColorSpace): Long =
    Color(color.toULong()).convert(colorSpace).value.toLong()
