/*
 * Publishes gallery values to nested composables through composition locals. GalleryContent
 * provides an item, a marker, an indication shadow, a state holder, a remembered colour snapshot
 * and a colour scheme, then runs a content lambda built from the scheme and the two-argument
 * function. GalleryContentDefault fills in omitted arguments from the locals currently in scope
 * and delegates to GalleryContent. Both follow the Compose restart-group pattern: they record
 * per-argument change bits, skip the body when nothing changed, and register a lambda that reruns
 * them on recomposition.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GalleryComposablesKt {

    /**
     * Provided by GalleryContent and read back by GalleryContentDefault to get the marker.
     */
    public static final ProvidableCompositionLocal GalleryLocal;

    static {
        // Runs once at class load and builds a local whose default is false; the result is not
        // kept.
        CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(26));
        GalleryLocal = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(27));
    }


    /**
     * i holds a 3-bit slot per argument, for masks 0x6, 0x30, 0x180, 0xc00 and 0x6000. An empty
     * slot is filled here with its higher bit when the composer sees a change and its lower bit
     * when it does not.
     */
    public static final void GalleryContent(GalleryItem item, EmptyMarker8 marker, StateHolder holder, TypeScaleStyles colorScheme, TwoArgFunction twoArgFunction, Composer marker20, int i) {
        int i2;
        Composer b = marker20;
        b = b.startRestartGroup(904511636);
        if ((i & 6) == 0) {
            i2 = (b.changed(item) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= b.changed(marker) ? 0x20 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= b.changed(holder) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= b.changed(colorScheme) ? 0x800 : 0x400;
        }
        if ((i & 0x6000) == 0) {
            i2 |= b.changedInstance(twoArgFunction) ? 16384 : 8192;
        }
        // 0x2492 is every slot's unchanged bit; the body runs unless all five report unchanged
        // with bit 0 clear.
        if (b.shouldExecute((i2 & 0x2493) != 0x2492, i2 & 1)) {
            b.startDefaults();
            if ((i & 1) != 0 && !b.getDefaultsInvalid()) {
                b.skipToGroupEnd();
            }
            b.endDefaults();
            ShadowSpec shadowSpec = ShadowFactory.create(0.0f, 7);
            long id = item.id;
            // The snapshot is rebuilt from the id and a 0.4 alpha only when the id changes or
            // nothing is remembered yet.
            boolean changed = b.changed(id);
            Object value = b.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ColorSnapshot(id, Color2.withAlpha(0.4f, id));
                b.updateRememberedValue(value);
            }
            // The six locals below are visible only inside the content lambda passed to
            // CompositionLocalProvider.
            ProvidedValue[] values = new ProvidedValue[6];
            ColorSnapshot snapshot = (ColorSnapshot) value;
            values[0] = ItemLocalHolder.local.provides(item);
            values[1] = GalleryLocal.provides(marker);
            values[2] = IndicationLocals.LocalIndication.provides(shadowSpec);
            values[3] = StateLocalHolder.local.provides(holder);
            values[4] = SnapshotLocalHolder.local.provides(snapshot);
            values[5] = ThemeColors2.colorSchemeLocal.provides(colorScheme);
            CompositionLocalKt.CompositionLocalProvider(values, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(b, -1750539308, true, new CoroutineLambda2(1, colorScheme, twoArgFunction)), b, 56);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        // The scope exists only when the body read observable state; the registered lambda
        // recomposes with the same arguments and flags.
        if (scope != null) {
            scope.updateScope(new DelegatingFunction2(item, marker, holder, colorScheme, twoArgFunction, i, 1));
        }
    }


    /**
     * Bits 1, 2 and 4 of i2 mark item, holder and colorScheme as omitted; an omitted argument is
     * counted as unchanged and then read from its local.
     */
    public static final void GalleryContentDefault(GalleryItem item, StateHolder holder, TypeScaleStyles colorScheme, TwoArgFunction twoArgFunction, Composer marker20, int i, int i2) {

        int i3;
        EmptyMarker8 emptyMarker8;
        StateHolder stateHolder;
        TypeScaleStyles colorScheme2;

        Composer b = marker20;
        b = b.startRestartGroup(-449719819);


        if ((i & 6) == 0) {
            i3 = i | (((i2 & 1) == 0)
                    ? ((b.changed(item)) ? 4 : 2)
                    : 2);
        } else {
            i3 = i;
        }

        if ((i & 0x30) == 0) {
            i3 |= ((i2 & 2) == 0)
                    ? (b.changed(holder) ? 32 : 16)
                    : 16;
        }

        if ((i & 0x180) == 0) {
            i3 |= ((i2 & 4) == 0)
                    ? (b.changed(colorScheme) ? 256 : 128)
                    : 128;
        }

        if ((i & 0xc00) == 0) {
            i3 |= b.changedInstance(twoArgFunction) ? 0x800 : 0x400;
        }

        if (b.shouldExecute((i3 & 0x493) != 0x492, i3 & 1)) {


            b.startDefaults();

            if ((i & 1) != 0 && (!b.getDefaultsInvalid())) {
                // Defaults are still valid, so the passed values are kept, and each omitted
                // argument's slot is cleared: -15 clears 0xe, -113 clears 0x70 and -897 clears
                // 0x380.
                b.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            } else {
                if ((i2 & 1) != 0) {
                    item = (GalleryItem) b.consume(ItemLocalHolder.local);
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    holder = (StateHolder) b.consume(StateLocalHolder.local);
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    colorScheme = (TypeScaleStyles) b.consume(ThemeColors2.colorSchemeLocal);
                    i3 &= -897;
                }
            }

            b.endDefaults();
            // The marker is always read from GalleryLocal, since this variant takes none.
            emptyMarker8 = (EmptyMarker8) b.consume(GalleryLocal);
            stateHolder = holder;
            colorScheme2 = colorScheme;
            // The slots are remapped to GalleryContent's layout: item stays in 0xe, holder moves
            // from 0x70 to 0x380, the colour scheme from 0x380 to 0x1c00 and the function from
            // 0x1c00 to 0xe000. The marker slot 0x70 is left empty, so GalleryContent checks it
            // itself.
            GalleryContent(item, emptyMarker8, stateHolder, colorScheme2, twoArgFunction, b,
            	(i3 & 0xe) | (((i3 << 3) & 0x380) | ((i3 << 3) & 0x1c00) | ((i3 << 3) & 0xe000)
            	)
            );

        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            // The original i and i2 are kept, so a restart resolves the omitted arguments from the
            // locals again.
            scope.updateScope(new DispatchLambda(item, holder, colorScheme, twoArgFunction, i, i2, 2));
        }
    }


}
