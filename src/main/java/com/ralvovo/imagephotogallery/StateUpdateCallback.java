/*
 * Callback for a text element node that does one of three jobs, chosen by action. Action 1
 * installs or updates the substituted text. Action 0 appends a recoloured copy of the cached
 * layout result to a list. Any other action toggles whether the substitution is shown. It reads
 * and writes the owner's substitution, layout cache and styling fields. The two branches that
 * change state end by invalidating the owner's measurements, layer and drawing.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateCallback implements Function1
{
    /**
     * Selects the branch of invoke and is fixed at construction.
     */
    public final int action;
    public final TextElementNode owner;

    public StateUpdateCallback(final TextElementNode owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (action) {
            default: {
                // Unboxes the argument as a Boolean, so a null or non-Boolean argument throws.
                final boolean booleanValue = (boolean)value;
                final TextSubstitutionValue substitution = owner.substitution;
                boolean updated;
                // Without a substitution, nothing changes, nothing is invalidated, and false is
                // returned.
                if (substitution == null) {
                    updated = false;
                }
                else {
                    // The owner's substitutionCallback, if set, receives the current substitution
                    // first. owner.substitution is then read again after the callback runs, and
                    // the flag is set on that value, or skipped if it is now null.
                    final Function1 substitutionCallback = owner.substitutionCallback;
                    if (substitutionCallback != null) {
                        substitutionCallback.invoke(substitution);
                    }
                    final TextSubstitutionValue currentSubstitution = owner.substitution;
                    if (currentSubstitution != null) {
                        currentSubstitution.isShowingSubstitution = booleanValue;
                    }
                    // Showing or hiding the substitution can change the text's size, so
                    // measurement, layer and drawing are all invalidated. The result is true even
                    // if the re-read substitution was null.
                    ComposableFunctions.requireLayoutNode(this.owner).invalidateMeasurements();
                    ComposableFunctions.requireLayoutNode(this.owner).invalidateLayer();
                    CursorCloser.invalidateDraw(this.owner);
                    updated = true;
                }
                return updated;
            }
            // Appends a layout result to the given list that reuses the cached paragraphs and size
            // but carries a recoloured paragraph style. When no layout has been cached yet, the
            // list is left untouched and false is returned.
            case 0: {
                final List list = (List)value;
                final TextLayoutResult layoutResult = this.owner.layoutCache().layoutResult;
                TextLayoutResult textLayoutResult;
                if (layoutResult != null) {
                    final LayoutInput layoutInput = layoutResult.layoutInput;
                    final StyledText text = layoutInput.text;
                    final Paragraph paragraph = this.owner.paragraph;
                    // When no colorProvider is set, the copied paragraph gets Color2.Transparent.
                    // Every other field of the new LayoutInput comes from the cached input.
                    final LongProvider colorProvider = this.owner.colorProvider;
                    // same input, only the color of the paragraph replaced
                    final LayoutInput recoloredInput = new LayoutInput(text, Paragraph.copy(paragraph, (colorProvider != null) ? colorProvider.get() : Color2.Transparent, 0L, null, null, null, 0L, null, 0, 0L, 16777214), layoutInput.placeholders, layoutInput.maxLines, layoutInput.softWrap, layoutInput.overflow, layoutInput.density, layoutInput.layoutDirection, layoutInput.fontFamilyResolver, layoutInput.constraints);
                    // Paragraphs and size are taken from the cached result rather than recomputed,
                    // so the copy's geometry matches the cached layout.
                    final ParagraphGroup paragraphs = layoutResult.paragraphs;
                    final long size = layoutResult.size;
                    textLayoutResult = new TextLayoutResult(recoloredInput, paragraphs, size);
                    list.add(textLayoutResult);
                }
                else {
                    textLayoutResult = null;
                }
                return textLayoutResult != null;
            }
            // Sets the substituted text, then always invalidates and returns true, even when the
            // text matches the stored one and nothing else changed.
            case 1: {
                final StyledText substitutedText = (StyledText)value;
                final TextSubstitutionValue substitution = this.owner.substitution;
                final EmptyList placeholders = EmptyList.INSTANCE;
                // First substitution: pairs the owner's original text with the new text and gives
                // it its own layout cache. That cache is built from the owner's current paragraph,
                // font resolver, overflow, soft-wrap setting and line limits, with no
                // placeholders.
                if (substitution == null) {
                    final StyledText originalText = this.owner.text;
                    final TextSubstitutionValue newSubstitution = new TextSubstitutionValue(originalText, substitutedText);
                    final Paragraph paragraph = this.owner.paragraph;
                    final FontFamilyResolver fontFamilyResolver = this.owner.fontFamilyResolver;
                    final int overflow = this.owner.overflow;
                    final boolean softWrap = this.owner.softWrap;
                    final int maxLines = this.owner.maxLines;
                    final int minLines = this.owner.minLines;
                    final FontCacheResult layoutCache = new FontCacheResult(substitutedText, paragraph, fontFamilyResolver, overflow, softWrap, maxLines, minLines, placeholders);
                    // The density is copied from the owner's main layout cache, so both caches use
                    // the same density.
                    layoutCache.setDensity(this.owner.layoutCache().density);
                    newSubstitution.layoutCache = layoutCache;
                    this.owner.substitution = newSubstitution;
                }
                else if (!Intrinsics.areEqual(substitutedText, substitution.substitutedText)) {
                    substitution.substitutedText = substitutedText;
                    final FontCacheResult layoutCache = substitution.layoutCache;
                    // With no layout cache yet, only the stored text changes. An existing cache is
                    // updated in place rather than rebuilt.
                    if (layoutCache != null) {
                        final Paragraph paragraph = this.owner.paragraph;
                        final FontFamilyResolver fontFamilyResolver = this.owner.fontFamilyResolver;
                        final int overflow = this.owner.overflow;
                        final boolean softWrap = this.owner.softWrap;
                        final int maxLines = this.owner.maxLines;
                        final int minLines = this.owner.minLines;
                        layoutCache.text = substitutedText;
                        // The equivalence check needs the cache's old paragraph, so it runs before
                        // the paragraph is overwritten.
                        final boolean sameLayout = paragraph.isLayoutEquivalent(layoutCache.paragraph);
                        layoutCache.paragraph = paragraph;
                        // A paragraph change that affects layout shifts invalidationBits left by
                        // two and clears the cached results. The unconditional reset below shifts
                        // by two again and sets bit 1. Starting from 1, a non-equivalent paragraph
                        // gives 1 << 2 = 4, then (4 << 2) | 2 = 18; an equivalent one gives (1 <<
                        // 2) | 2 = 6.
                        if (!sameLayout) {
                            layoutCache.invalidationBits <<= 2;
                            layoutCache.cachedIntrinsics = null;
                            layoutCache.layoutResult = null;
                            layoutCache.lastWidth = -1;
                            layoutCache.lastHeight = -1;
                        }
                        layoutCache.fontFamilyResolver = fontFamilyResolver;
                        layoutCache.overflow = overflow;
                        layoutCache.softWrap = softWrap;
                        layoutCache.maxLines = maxLines;
                        layoutCache.minLines = minLines;
                        layoutCache.placeholders = placeholders;
                        // Every text change clears the cached intrinsics and layout result and
                        // resets the last width and height to -1. The next measurement therefore
                        // starts from scratch.
                        layoutCache.invalidationBits = (layoutCache.invalidationBits << 2) | 0x2L;
                        layoutCache.cachedIntrinsics = null;
                        layoutCache.layoutResult = null;
                        layoutCache.lastWidth = -1;
                        layoutCache.lastHeight = -1;
                    }
                }
                ComposableFunctions.requireLayoutNode(this.owner).invalidateMeasurements();
                ComposableFunctions.requireLayoutNode(this.owner).invalidateLayer();
                CursorCloser.invalidateDraw(this.owner);
                return Boolean.TRUE;
            }
        }
    }
}
