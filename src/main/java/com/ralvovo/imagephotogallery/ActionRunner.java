/*
 * Adapts a stored long and a stored two-argument function into a Compose-style lambda. When
 * invoked with a Composer and an int of change flags, it either renders the content through
 * ComposeHelper.renderContent or skips the current group. kind picks a switch branch, and the long
 * is passed as the first render argument.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ActionRunner
        implements TwoArgFunction
{
    public final int kind;
    public final long value;
    public final TwoArgFunction content;

    public ActionRunner(long l, TwoArgFunction function2, int n)
    {
        kind = n;
        value = l;
        content = function2;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2)
    {
        int i = kind;
        TwoArgFunction invoker;
        long salt;
        Composer composer;
        Object localObject = Unit.INSTANCE;

        switch (i)
        {
            default:
                invoker = content;
                salt = value;
                i = ((Number)paramObject2).intValue();
                composer = (Composer)paramObject1;
                // The low two bits of the flags equal 2 when nothing changed, so the first
                // argument is true only otherwise; shouldExecute also receives bit 0, and a false
                // answer skips the group. Example: flags 6 have low bits 2, so the first argument
                // is false.
                if (composer.shouldExecute((i & 0x3) != 2, i & 0x1))
                {
                    ComposeHelper.renderContent(salt, invoker, composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }
                break;
            case 0:
                invoker = content;
                salt = value;
                i = ((Number)paramObject2).intValue();
                composer = (Composer)paramObject1;
                if (composer.shouldExecute((i & 0x3) != 2, i & 0x1))
                {
                    ComposeHelper.renderContent(salt, invoker, composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return localObject;
    }
}
