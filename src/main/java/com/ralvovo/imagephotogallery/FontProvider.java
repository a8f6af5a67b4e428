/*
 * Declares three ways to resolve an Android Typeface for a weight and style: without a family,
 * from a NamedDescription, or by family name together with a loader and a Context.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

public interface FontProvider {
    Typeface resolveTypeface(FontWeight fontWeight, int fontStyle);

    Typeface resolveTypefaceFromInfo(NamedDescription fontMatcher, FontWeight fontWeight, int fontStyle);

    Typeface resolveTypefaceByName(String familyName, FontWeight fontWeight, int fontStyle, KeyedItemSet resourceLoader, Context context);
}
