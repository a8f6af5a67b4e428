package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in of Compose's lazy-list layout internals (LazyLayout, its semantics, scrolling
 * container, beyond-bounds and sticky-item support) so the lazy list in GeneralUtils compiles: the
 * modifiers pass through unchanged and lazyLayout measures and places nothing.
 */
public final class LazyListSupport {
    /** Placement of sticky items; the stand-in keeps no state. */
    public static final StickyPlacement defaultPlacement = new StickyPlacement();

    private LazyListSupport() {
    }

    public static Modifier beyondBoundsModifier(Object layoutInfo, BeyondBoundsInfo beyondBoundsInfo, boolean reverseLayout, Object orientation) {
        return Modifier.Companion;
    }

    public static Modifier lazyLayoutSemantics(Modifier modifier, Function0 itemProvider, ScrollSemanticsState state, Object orientation, boolean userScrollEnabled, boolean reverseLayout) {
        return modifier;
    }

    public static Modifier scrollingContainer(Modifier modifier, Object state, Object orientation, Object overscroll, boolean enabled, boolean reverseDirection, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec) {
        return modifier;
    }

    public static void lazyLayout(Function0 itemProvider, Modifier modifier, PrefetchState prefetchState, ListMeasurePolicy measurePolicy, Composer composer, int changed) {
    }

    /** Semantics state of a lazy list: the scroll state it reads. */
    public static final class ScrollSemanticsState {
        public final Object state;

        public ScrollSemanticsState(Object state) {
            this.state = state;
        }
    }

    /** The arguments a lazy list measures with. */
    public static final class ListMeasurePolicy {
        public final Object[] arguments;

        public ListMeasurePolicy(Object... arguments) {
            this.arguments = arguments;
        }
    }

    public static final class StickyPlacement {
    }

    public static final class BeyondBoundsInfo {
    }

    public static final class PrefetchState {
    }

    /** Item appearance/placement animations; its modifier adds none. */
    public static final class ItemAnimator {
        public final Modifier modifier = Modifier.Companion;
    }
}
