package com.ralvovo.imagephotogallery

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/**
 * Fonts from Android font resources (Compose's resource Font, whose constructor Java cannot
 * reach).
 */
object ResourceFonts {
    /**
     * The font of resource resId with the given weight, style (a FontStyle value) and variation
     * settings, loaded with loadingStrategy (a FontLoadingStrategy value; 0 is blocking).
     */
    @OptIn(ExperimentalTextApi::class)
    @JvmStatic
    fun create(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): Font =
        Font(
            resId,
            weight,
            FontStyle(style),
            when (loadingStrategy) {
                FontLoadingStrategy.OptionalLocal.value -> FontLoadingStrategy.OptionalLocal
                FontLoadingStrategy.Async.value -> FontLoadingStrategy.Async
                else -> FontLoadingStrategy.Blocking
            },
            variationSettings
        )
}
