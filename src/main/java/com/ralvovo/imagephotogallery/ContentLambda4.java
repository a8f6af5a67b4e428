/*
 * Adapts EnabledContent.render to a two-argument Compose lambda. It captures the enabled flag, the
 * content callback and a changed-flags mask, then forwards them with the Composer, ignoring the
 * second integer argument.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ContentLambda4 extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final int flags;

    public ContentLambda4(boolean enabled, Function0 content, int flags) {
        super(2);
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object object2) {
        Composer composer = (Composer) obj;
        ((Number) object2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so flags 4 becomes 5 and 5 stays 5.
        int i = flags | 1;
        EnabledContent.render(enabled, content, composer, ComposerUtils.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
