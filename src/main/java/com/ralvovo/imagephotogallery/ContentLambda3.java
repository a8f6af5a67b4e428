/*
 * A composable lambda that, when the composer says it must run, provides the primary text color to
 * its subtree. Inside that it renders an inner lambda carrying the captured content, footer,
 * alignment, size bounds and secondary text color. Otherwise it skips its whole group.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentLambda3 implements TwoArgFunction {
    public final boolean animated;
    public final TwoArgFunction content;
    public final ComposableEffectHolder alignment;
    public final TwoArgFunction footer;
    public final long minSize;
    public final long maxSize;

    public ContentLambda3(boolean z, TwoArgFunction content, ComposableEffectHolder composableEffectHolder, TwoArgFunction footer, long j, long j2) {
        this.animated = z;
        this.content = content;
        this.alignment = composableEffectHolder;
        this.footer = footer;
        this.minSize = j;
        this.maxSize = j2;
    }

    @Override // com.ralvovo.imagephotogallery.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer marker20 = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits equal to 2 mean the arguments are unchanged, and only bit 0 is passed
        // as force. For example, changed=2 gives shouldRun false and force 0, while changed=3
        // gives shouldRun true and force 1.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) marker20;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            // Both colors are resolved from the theme on every execution. The primary one becomes
            // the local text color, and the secondary one is handed to the inner lambda.
            Paragraph textColor = ThemeColors2.colorFor(ColorTokens.TEXT, composerImpl);
            Paragraph text2Color = ThemeColors2.colorFor(ColorTokens.TEXT_SECONDARY, composerImpl);
            ProvidedLocal providedColor = TextLocals.LOCAL_TEXT_COLOR.provides(textColor);
            ComposableEffectHolder alignment = this.alignment;
            long minSize = this.minSize;
            long maxSize = this.maxSize;
            boolean animated = this.animated;
            TwoArgFunction content = this.content;
            TwoArgFunction footer = this.footer;
            // The inner lambda is remembered under a fixed key, so the same instance is kept
            // across recompositions. Everything it draws sees LOCAL_TEXT_COLOR set to textColor.
            CoroutineContextHelpers.provideValue(providedColor, ComposeSupport.rememberComposableLambda(969655473,
                    new ContentInnerLambda(animated, content, alignment, footer, text2Color, minSize, maxSize), composerImpl), composerImpl, 56);
        } else {
            // Skipping must still advance the composer to the end of this group, or the following
            // groups would be read out of place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
