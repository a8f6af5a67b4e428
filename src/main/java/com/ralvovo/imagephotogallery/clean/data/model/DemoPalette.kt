/*
 * Holds a fixed, ordered list of six preview color resource ids.
 */
package com.ralvovo.imagephotogallery.clean.data.model

import com.ralvovo.imagephotogallery.R

object DemoPalette {
    val colors: List<Int> = listOf(R.color.preview_blue, R.color.preview_pink, R.color.preview_orange, R.color.preview_teal, R.color.preview_purple, R.color.preview_green)
}
