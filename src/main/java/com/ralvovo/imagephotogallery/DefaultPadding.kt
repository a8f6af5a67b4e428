package com.ralvovo.imagephotogallery

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Default content padding, 16 dp a side like ComposeSurfaces.DefaultPadding. */
object DefaultPadding {
    val HORIZONTAL: Dp = 16.dp

    val VERTICAL: Dp = 16.dp
}
