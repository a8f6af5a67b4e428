/*
 * Holds an original text, a substitute text, a flag for which one is shown and an optional layout
 * cache. Value equality and hashing cover all four fields, so changing the substitution, the flag
 * or the cache alters both results.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
    /**
     * May be null; null adds 0 to the hash and equals only another null.
     */
    public MultiParagraphLayoutCache layoutCache;
    public final AnnotatedString original;
    public boolean isShowingSubstitution;
    public AnnotatedString substitution;

    /**
     * Starts with the original shown and no cache. Neither text is checked for null, though
     * hashCode dereferences both.
     */
    public TextSubstitutionValue(AnnotatedString editableText, AnnotatedString editableText2) {
        this.original = editableText;
        this.substitution = editableText2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue other = (TextSubstitutionValue) obj;
        // Field order here matches hashCode, so equal objects always hash the same.
        if (!Intrinsics.areEqual(this.original, other.original) || !Intrinsics.areEqual(this.substitution, other.substitution) || this.isShowingSubstitution != other.isShowingSubstitution || !Intrinsics.areEqual(this.layoutCache, other.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in order, multiplying by 31 each time: original, then
        // substitution, then the flag, with the cache added last.
        int hash = WindowUtils.hashBoolean((this.substitution.hashCode() + (this.original.hashCode() * 31)) * 31, 31, this.isShowingSubstitution);
        MultiParagraphLayoutCache cache = this.layoutCache;
        return hash + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
    }
}
