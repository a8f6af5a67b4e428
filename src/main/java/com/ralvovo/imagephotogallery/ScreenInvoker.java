/*
 * Captures the arguments of one Dimension2.render call so Compose can run it again as a
 * two-argument function of a Composer. On invoke it forwards every stored value unchanged,
 * together with the composer, recomputed changed flags and the stored default flags, and returns
 * Unit.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScreenInvoker
        implements TwoArgFunction
{
    public final EditableText editableText;
    public final ColorFilterHolder colorFilterHolder;
    public final Paragraph paragraph;
    public final Function1 action;
    public final int mode;
    public final boolean enabled;
    public final int maxCount;
    public final int minCount;
    public final Map extras;
    public final LongProvider longProvider;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenInvoker(EditableText editableText, ColorFilterHolder colorFilterHolder, Paragraph paragraph, Function1 function2, int n, boolean bl, int n2, int n3, Map map, LongProvider longProvider, int n4, int n5)
    {
        this.editableText = editableText;
        this.colorFilterHolder = colorFilterHolder;
        this.paragraph = paragraph;
        action = function2;
        mode = n;
        enabled = bl;
        maxCount = n2;
        minCount = n3;
        extras = map;
        this.longProvider = longProvider;
        changedFlags = n4;
        defaultFlags = n5;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2)
    {
        Composer composer = (Composer)paramObject1;
        // Bit 0 is set before updateChangedFlags; Compose uses that bit to force the restarted
        // call to recompose.
        int i = ComposerUtils.updateChangedFlags(changedFlags | 0x1);
        int j = defaultFlags;
        Dimension2.render(editableText, colorFilterHolder, paragraph, action, mode, enabled, maxCount, minCount, extras, longProvider, composer, i, j);
        return Unit.INSTANCE;
    }
}
