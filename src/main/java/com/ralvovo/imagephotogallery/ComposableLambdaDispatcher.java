/*
 * Three-argument Compose function whose constructor-given variant picks one of two bodies. Variant
 * 0 takes a holder and a Composer. It reads a padding value from a composition local, remembers a
 * lambda keyed on that value and returns the holder chained with a clickable modifier. Any other
 * variant takes content, a Composer and change flags, and either renders a sized, weighted,
 * bordered surface in the content's border color or skips the group.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaDispatcher implements ThreeArgFunction {

    public final int variant;

    public ComposableLambdaDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColorFilterHolder selectableModifier = (ColorFilterHolder) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                // The replace group opened here must be closed by endReplaceGroup before the
                // result is returned.
                composerImpl.startReplaceGroup(-2126899193);
                long jfmLoc = ((PaddingHolder) composerImpl.consume(PaddingLocal.instance)).value;
                DefaultDispatcher ks = DefaultDispatcher.INSTANCE;
                boolean changed = composerImpl.changed(jfmLoc);
                Object rememberedValue = composerImpl.rememberedValue();
                // The lambda is rebuilt only when the padding value changed or nothing has been
                // remembered yet, so recomposing with the same value reuses the stored one.
                if (changed || rememberedValue == SharedValues.sharedInstance) {
                    rememberedValue = new MultiCaseLambda(jfmLoc, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ColorFilterHolder result = selectableModifier.then(CursorCloser.clickable(ks, (Function1) rememberedValue));
                composerImpl.endReplaceGroup(false);
                return result;
            default:
                ComposeContent composeContent = (ComposeContent) obj;
                Composer composeContext = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                int dirty = flags;
                // When the low two flag bits are clear, the change state of the content is asked
                // of the Composer: 4 if it changed, 2 if not.
                if ((dirty & 6) == 0) {
                    dirty |= ((Composer) composeContext).changed(composeContent) ? 4 : 2;
                }
                // Rendering is skipped only when bits 2 and 16 are set and bit 1 is clear; for
                // example dirty 18 gives 18 and skips, while 20 gives 16 and renders.
                boolean shouldRender = (dirty & 19) != 18;
                Composer contentComposer = (Composer) composeContext;
                if (contentComposer.shouldExecute(shouldRender, dirty & 1)) {
                    SurfaceRenderer.render(MathUtils.applyPaddingWithBounds(ModifierChain.border(ModifierChain.weight(ComposeHelpers.sizeModifier(DefaultDispatcher.INSTANCE, 0.0f, DimensionDefaults.SMALL_SPACING_DP, 1), 1.0f), DimensionDefaults.BORDER_WIDTH_DP), composeContent.borderColor, ComposeHelpers.DEFAULT_BOUNDS), contentComposer, 0);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
