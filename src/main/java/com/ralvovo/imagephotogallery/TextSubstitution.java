/*
 * Used as a value object: equality compares the text, the substitution, the display flag and the
 * cached layout. The last three are mutable, so the hash code changes whenever any of them is
 * reassigned. toString reports only the layout cache and the flag, not the two strings.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.TextLayoutCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Original text paired with a substitution, whether the substitution is currently
 * shown, and a cached layout for it.
 */
public final class TextSubstitution {
    public final String text;
    /**
     * Mutable, as are the two fields below, so an instance used as a hash key would move buckets
     * if any of them changed.
     */
    public String substitution;
    public boolean showingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitution(String text, String substitution) {
        this.text = text;
        this.substitution = substitution;
        // Starts with the substitution hidden and with no cached layout.
        showingSubstitution = false;
        layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution myOtherModelObj = (TextSubstitution) other;
        if (!Intrinsics.areEqual(this.text, myOtherModelObj.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, myOtherModelObj.substitution)) {
            return false;
        }
        if (this.showingSubstitution != myOtherModelObj.showingSubstitution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutCache, myOtherModelObj.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text must not be null, since its hashCode is called directly; the substitution and the
        // flag are folded in through WindowUtils helpers, and a null cache adds 0.
        int result = WindowUtils.hashBoolean(WindowUtils.hashString(this.text.hashCode() * 31, 31, this.substitution), 31, this.showingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(this.layoutCache);
        sb.append(", isShowingSubstitution=");
        // Closes the output with ')' after the flag; the text and substitution are not included.
        return GalleryHelpersKt.appendBooleanAndChar(sb, this.showingSubstitution, ')');
    }
}
