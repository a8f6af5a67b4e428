/*
 * Stores the arguments of one of two composable launches and replays them when invoked with a
 * composer. The action code set by the constructor chooses whether invoke calls
 * ActionLauncher.launch or CursorCloser.launch. The payload, extra and block slots hold different
 * types in each case.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GalleryActionLambda extends Lambda implements TwoArgFunction {
    /**
     * Set to 1 by the FlingDecay constructor and to 0 by the MediaSource one; it is fixed for the
     * instance's life.
     */
    public final int action;
    public final UiModifier modifier;
    public final ColorFilterHolder colorFilter;
    public final SingleArgFunction handler;
    /**
     * Holds a MediaSource for action 0 and a ComposableEffectHolder for action 1.
     */
    public final Object payload;
    /**
     * Holds a SingleArgFunction for action 0 and a FlingDecay for action 1.
     */
    public final Object extra;
    public final ThreeArgFunction block;
    public final int variant;

    /**
     * An arity of 2 matches invoke's composer and flags arguments; note that handler comes before
     * colorFilter in this signature.
     */
    public GalleryActionLambda(UiModifier modifier, SingleArgFunction handler, ColorFilterHolder colorFilter, FlingDecay flingDecay, ComposableEffectHolder effectHolder, ThreeArgFunction block, int variant) {
        super(2);
        this.action = 1;
        this.modifier = modifier;
        this.handler = handler;
        this.colorFilter = colorFilter;
        this.extra = flingDecay;
        this.payload = effectHolder;
        this.block = block;
        this.variant = variant;
    }

    public GalleryActionLambda(UiModifier modifier, ColorFilterHolder colorFilter, SingleArgFunction handler, MediaSource mediaSource, SingleArgFunction extra, ComposableBlock block, int variant) {
        super(2);
        this.action = 0;
        this.modifier = modifier;
        this.colorFilter = colorFilter;
        this.handler = handler;
        this.payload = mediaSource;
        this.extra = extra;
        this.block = block;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                ComposerScope composer = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // The incoming int is unboxed but not used. The flags come from variant with its
                // lowest bit set, so a variant of 6 becomes 7 before
                // ComposerUtils.updateChangedFlags sees it.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.variant | 1);
                ComposableBlock composableBlock = (ComposableBlock) this.block;
                UiModifier modifier = this.modifier;
                SingleArgFunction handler = this.handler;
                MediaSource mediaSource = (MediaSource) this.payload;
                ActionLauncher.launch(modifier, this.colorFilter, handler, mediaSource, (SingleArgFunction) this.extra, composableBlock, composer, updateChangedFlags);
                // Both branches return Unit.INSTANCE as their result.
                return Unit.INSTANCE;
            // Reached only for action 1; the casts below assume the FlingDecay constructor built
            // this instance.
            default:
                ComposerScope composer2 = (ComposerScope) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.variant | 1);
                ComposableEffectHolder effectHolder = (ComposableEffectHolder) this.payload;
                ThreeArgFunction block = this.block;
                CursorCloser.launch(this.modifier, this.handler, this.colorFilter, (FlingDecay) this.extra, effectHolder, block, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
