package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Every resolver takes a weight and an int style. The by-name variant also needs a loader and a
 * Context.
 */
public interface FontProvider {
    Typeface resolveTypeface(FontWeightSpec fontWeight, int fontStyle);

    Typeface resolveTypefaceFromInfo(NamedDescription fontMatcher, FontWeightSpec fontWeight, int fontStyle);

    Typeface resolveTypefaceByName(String familyName, FontWeightSpec fontWeight, int fontStyle, KeyedItemSet resourceLoader, Context context);
}
