package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

public abstract class GalleryComposablesKt {

    public static final je4 GalleryLocal;

    static {
        // Runs once at class load and replaces the ThemePrefs default supplier, so the first use
        // of this class has that side effect.
        ThemePrefs.setDefaultSupplier(new DefaultValueSupplier(26));
        GalleryLocal = new je4(new DefaultValueSupplier(27));
    }


    /**
     * i holds a slot per parameter: item 0xe, marker 0x70, holder 0x380, colorScheme 0x1c00,
     * twoArgFunction 0xe000. Bit 0 is a separate flag. A zero slot is filled from a check on that
     * argument.
     */
    public static final void GalleryContent(GalleryItem item, EmptyMarker8 marker, StateHolder holder, gw4 colorScheme, TwoArgFunction twoArgFunction, Composer marker20, int i) {
        int i2;
        Composer b = (Composer) marker20;
        b.OooooO0(904511636);
        if ((i & 6) == 0) {
            i2 = (b.OooO0o(item) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= b.OooO0o(marker) ? 0x20 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= b.OooO0o(holder) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= b.OooO0o(colorScheme) ? 0x800 : 0x400;
        }
        if ((i & 0x6000) == 0) {
            i2 |= b.OooO0oo(twoArgFunction) ? 16384 : 8192;
        }
        // The body is skipped only when bit 0 is clear and every slot holds its low value (2,
        // 0x10, 0x80, 0x400, 0x2000), that is when i2 & 0x2493 equals 0x2492.
        if (b.OoooO0O(i2 & 1, (i2 & 0x2493) != 0x2492)) {
            b.OoooOOo();
            if ((i & 1) != 0 && !b.OooOoo0()) {
                b.o000oOoO();
            }
            b.OooOOo0();
            ShadowSpec shadowSpec = ShadowFactory.create(0.0f, 7);
            long id = item.id;
            boolean changed = b.OooO0o0(id);
            Object value = b.Oooo();
            // Rebuilt when the check on item.id reports true or nothing is stored yet. Otherwise
            // the stored snapshot is reused.
            if (changed || value == RememberSentinel.EMPTY) {
                value = new ColorSnapshot(id, Color2.copyWithAlpha(0.4f, id));
                b.o00O0O(value);
            }
            ProvidedValue[] values = new ProvidedValue[6];
            ColorSnapshot snapshot = (ColorSnapshot) value;
            values[0] = ItemLocalHolder.local.OooO00o(item);
            values[1] = GalleryLocal.OooO00o(marker);
            values[2] = IndicationLocals.local.OooO00o(shadowSpec);
            values[3] = StateLocalHolder.local.OooO00o(holder);
            values[4] = SnapshotLocalHolder.local.OooO00o(snapshot);
            values[5] = ThemeColors2.colorSchemeLocal.OooO00o(colorScheme);
            AlbumCache2.provideLocals(values, ArrayIterators.composableLambda(-1750539308, new CoroutineLambda2(1, colorScheme, twoArgFunction), b), b, 56);
        } else {
            b.o000oOoO();
        }
        rm3 scope = b.OooOo00();
        if (scope != null) {
            // Keeps the same arguments so this call can run again later.
            scope.OooO0Oo = new DelegatingFunction2(item, marker, holder, colorScheme, twoArgFunction, i, 1);
        }
    }


    /**
     * i2 marks defaulted parameters: 1 for item, 2 for holder, 4 for colorScheme. A defaulted
     * value is read from its local and its slot in i3 is cleared (-15, -113 and -897 are ~0xe,
     * ~0x70 and ~0x380).
     */
    public static final void GalleryContentDefault(GalleryItem item, StateHolder holder, gw4 colorScheme, TwoArgFunction twoArgFunction, Composer marker20, int i, int i2) {

        int i3;
        EmptyMarker8 emptyMarker8;
        StateHolder stateHolder;
        gw4 colorScheme2;

        Composer b = (Composer) marker20;
        b.OooooO0(-449719819);


        if ((i & 6) == 0) {
            i3 = i | (((i2 & 1) == 0)
                    ? ((b.OooO0o(item)) ? 4 : 2)
                    : 2);
        } else {
            i3 = i;
        }

        if ((i & 0x30) == 0) {
            i3 |= ((i2 & 2) == 0)
                    ? (b.OooO0o(holder) ? 32 : 16)
                    : 16;
        }

        if ((i & 0x180) == 0) {
            i3 |= ((i2 & 4) == 0)
                    ? (b.OooO0o(colorScheme) ? 256 : 128)
                    : 128;
        }

        if ((i & 0xc00) == 0) {
            i3 |= b.OooO0oo(twoArgFunction) ? 0x800 : 0x400;
        }

        // Same skip rule as GalleryContent, with four slots: the body is skipped when i3 & 0x493
        // equals 0x492.
        if (b.OoooO0O(i3 & 1, (i3 & 0x493) != 0x492)) {


            b.OoooOOo();

            if ((i & 1) != 0 && (!b.OooOoo0())) {
                b.o000oOoO();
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
                    item = (GalleryItem) b.OooOO0(ItemLocalHolder.local);
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    holder = (StateHolder) b.OooOO0(StateLocalHolder.local);
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    colorScheme = (gw4) b.OooOO0(ThemeColors2.colorSchemeLocal);
                    i3 &= -897;
                }
            }

            b.OooOOo0();
            // marker is never a parameter here and always comes from GalleryLocal.
            emptyMarker8 = (EmptyMarker8) b.OooOO0(GalleryLocal);
            stateHolder = holder;
            colorScheme2 = colorScheme;
            // Slots are shifted to GalleryContent's layout. item stays at 0xe, holder moves 0x70 →
            // 0x380, colorScheme 0x380 → 0x1c00, and twoArgFunction 0x1c00 → 0xe000. marker's slot
            // 0x70 stays zero.
            GalleryContent(item, emptyMarker8, stateHolder, colorScheme2, twoArgFunction, b,
            	(i3 & 0xe) | (((i3 << 3) & 0x380) | ((i3 << 3) & 0x1c00) | ((i3 << 3) & 0xe000)
            	)
            );

        } else {
            b.o000oOoO();
        }
        rm3 scope = b.OooOo00();
        if (scope != null) {
            scope.OooO0Oo = new DispatchLambda(item, holder, colorScheme, twoArgFunction, i, i2, 2);
        }
    }


}
