/*
 * Builds themed gallery tiles by driving the Compose Composer directly. Each function opens a
 * restart group and builds a dirty mask from its parameters. It emits layout nodes only when
 * something changed or execution is forced, and stores a restart lambda so the runtime can rerun
 * it with the same arguments. DrawTileWithDefaults resolves default modifier and colors from its
 * defaults mask, wraps content in a remembered lambda and delegates to DrawTile, which emits a
 * bordered, padded column. DrawLabeledTile emits a selectable row with an optional icon box and a
 * label, choosing enabled or disabled colors.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class PhotoGalleryKt {
    /**
     * Built once in the static initializer and used by DrawTileWithDefaults when defaults bit 2 is
     * set.
     */
    public static final ComposeContent defaultColors;

    static {
        InheritMode inheritMode = InheritMode.Inherit;
        DelegatingFactory factory = FactoryProvider.factory;
        InheritMode inheritMode1 = InheritMode.Inherit;
        InheritMode inheritMode2 = InheritMode.Inherit;
        long blackColor;
        // blackColor is assigned inline and reused, giving white, black, black, then black at 0.38
        // alpha twice.
        defaultColors = new ComposeContent(Color2.White, blackColor = Color2.Black, blackColor, Color2.withAlpha(0.38F, blackColor), Color2.withAlpha(0.38F, blackColor));
    }

    /**
     * Each parameter owns a 3-bit slot in flags: colors 0x6, modifier 0x30, content 0x180. Within
     * a slot, the lower bit means unchanged and the next bit means changed. Bit 0 forces
     * execution.
     */
    public static final void DrawTile(ComposeContent colors, ColorFilterHolder modifier, ComposableEffectHolder content, ComposerRef composer, int flags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-527864079);
        // Track which parameters changed since the last composition.
        int dirty;
        // A zero slot means the caller did not report the state, so the composer is asked: 4 means
        // changed, 2 means same.
        if ((flags & 6) == 0) {
            dirty = (impl.changed(colors) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus each slot's "same" bit. For example, dirty 2|16|128 = 146 with bit
        // 0 clear means nothing changed, and the body may be skipped.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorFilterHolder bordered = MathUtils.applyPaddingWithBounds(MediaFileUtils.applyBorder(modifier, DimensionDefaults.GRID_SPAN_SMALL, BorderFactory.create(DimensionDefaults.GRID_SPAN_MEDIUM), 0L, 0L, 28), colors.borderColor,
                    Preconditions2.INSTANCE);
            IntrinsicMode intrinsicSize = IntrinsicMode.Min;
            ColorFilterHolder padded = BitmapLoader.combine(Preconditions2.paddingSymmetric(CoroutineContextHelpers.intrinsicHeight(bordered), 0.0F, DimensionDefaults.SPACING_DP, 1), BitmapLoader.materialize(impl));
            // Shifting the content slot (0x380) left by 3 gives 0x1c00. Shifting that right by 6
            // in the content call gives 0x70, which is the second-argument slot there; OR 6 marks
            // the scope argument.
            int shift = dirty << 3 & 0x1c00;
            ColumnMeasurePolicy policy = RememberUtils.rememberValue(Arrangements.DEFAULT_VERTICAL, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), impl, 0);
            // The node's id comes from the composition key hash, so every node emitted at this
            // call site gets the same id.
            int hashCode = Long.hashCode(impl.compositionKey);
            CompositionLocalMap scope = impl.getCurrentCompositionLocalMap();
            ColorFilterHolder materialized = ModifierMaterializer.materialize(impl, padded);
            NodeFactories.Constructor.getClass();
            LocalDefaultSupplier constructor = ComposeNodeKeys.Constructor;
            // Emit the layout node, creating it on first insertion.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ViewPropertySetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            // Properties are set after create-or-reuse, so a reused node is refreshed with this
            // composition's policy, locals, id and modifier.
            ComposeNode.set(impl, setMeasurePolicy, policy);
            ViewPropertySetter setDensity = ComposeNodeKeys.SetDensity;
            ComposeNode.set(impl, setDensity, scope);
            ViewPropertySetter setId = ComposeNodeKeys.SetId;
            ComposeNode.setInt(impl, hashCode, setId);
            InitBlock initBlock = ComposeNodeKeys.Init;
            ComposeNode.initialize(impl, initBlock);
            ViewPropertySetter setModifier = ComposeNodeKeys.SetModifier;
            ComposeNode.set(impl, setModifier, materialized);
            content.invoke(LayoutModifiers.INSTANCE, impl, Integer.valueOf(shift >> 6 & 0x70 | 6));
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // The lambda captures the original flags, not dirty, so a restart recomputes change state
        // from scratch.
        RestartGroupScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new ComposableRestartLambda(colors, modifier, content, flags, 3);
        }
    }

    /**
     * Defaults bit 1 selects the default modifier and bit 2 selects defaultColors. Those slots are
     * marked static (6 and 0x30) instead of asking the composer.
     */
    public static final void DrawTileWithDefaults(ColorFilterHolder modifier, ComposeContent colors, OneArgFunction content, ComposerRef composer, int flags, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-625529233);
        int useDefaultModifier = defaults & 1;
        int dirty;
        if (useDefaultModifier != 0) {
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int useDefaultColors = defaults & 2;
        if (useDefaultColors != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= impl.changed(colors) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (useDefaultModifier != 0) {
                modifier = DefaultDispatcher.defaultModifier;
            }
            if (useDefaultColors != 0) {
                colors = defaultColors;
            }
            // The slots are reordered for DrawTile: dirty<<3 & 0x70 moves the modifier slot (0xe)
            // to 0x70, and dirty>>3 & 0xe moves the colors slot (0x70) to 0xe. 0x180 marks the
            // remembered content lambda as static.
            DrawTile(colors, modifier, ComposeSupport.rememberComposableLambda(-250345048, new Pair3(1, content, colors), impl), impl, dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180));
        } else {
            impl.skipToGroupEnd();
        }
        // The restart lambda receives the values as resolved here, together with the unchanged
        // defaults mask.
        ColorFilterHolder modifierCopy = modifier;
        ComposeContent colorsCopy = colors;
        RestartGroupScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new TileRestartLambda(modifierCopy, colorsCopy, content, flags, defaults, 0);
        }
    }

    /**
     * Six parameters occupy 3-bit slots from 0x6 up to 0x30000. Bit 0 forces execution.
     */
    public static final void DrawLabeledTile(String label, boolean enabled, ComposeContent colors, ColorFilterHolder modifier, ThreeArgFunction content, Function0 supplier, ComposerRef composer, int flags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2001167027);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (impl.changed(label) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= impl.changed(enabled) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= impl.changed(colors) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= impl.changedInstance(content) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= impl.changedInstance(supplier) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus each of the six "same" bits. 74898 (0x12492) means all six are
        // unchanged and bit 0 is clear.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            RowAlignment shape = DimensionDefaults.ROW_ALIGNMENT;
            RowArrangement alignment = ArrangementDefaults.Default;
            float paddingDp = DimensionDefaults.PADDING_DP;
            SpacedArrangement paddingValues = ArrangementDefaults.all(paddingDp);
            // A slot equal to its "changed" value (32 for enabled, 131072 for supplier) forces the
            // handler below to be rebuilt.
            int changedFlags = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            // Recreate the click handler only when its inputs changed.
            Object rememberedValue = impl.rememberedValue();
            // Otherwise the handler stored in the slot is reused, unless the slot holds
            // SharedValues.sharedInstance.
            if (changedFlags != 0 || rememberedValue == SharedValues.sharedInstance) {
                rememberedValue = new ObjectFactory(enabled, supplier, 1);
                impl.updateRememberedValue(rememberedValue);
            }
            // The row is selectable with the label and the remembered handler, and takes weight 1
            // in its parent.
            ColorFilterHolder weighted = ModifierExt.weight(DataProcessorKt.selectableWithLabel(modifier, enabled, label, (Function0) rememberedValue), 1.0F);
            float cardWidth = DimensionDefaults.CARD_WIDTH_DP;
            float cardHeight = DimensionDefaults.CARD_HEIGHT_DP;
            float iconSize = DimensionDefaults.ICON_SIZE_DP;
            ColorFilterHolder sized = Preconditions2.paddingSymmetric(ModifierExt.sizeIn(weighted, cardWidth, iconSize, cardHeight, iconSize), paddingDp, 0.0F, 2);
            RowPolicy rowPolicy = RowUtils.rowMeasure(paddingValues, shape, impl, 54);
            int hashCode = Long.hashCode(impl.compositionKey);
            CompositionLocalMap scope = impl.getCurrentCompositionLocalMap();
            ColorFilterHolder materialized = ModifierMaterializer.materialize(impl, sized);
            NodeFactories.Constructor.getClass();
            LocalDefaultSupplier constructor = ComposeNodeKeys.Constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ViewPropertySetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposeNode.set(impl, setMeasurePolicy, rowPolicy);
            ViewPropertySetter setDensity = ComposeNodeKeys.SetDensity;
            ComposeNode.set(impl, setDensity, scope);
            ViewPropertySetter setId = ComposeNodeKeys.SetId;
            Integer integer = hashCode;
            ComposeNode.setInt(impl, integer, setId);
            InitBlock initBlock = ComposeNodeKeys.Init;
            ComposeNode.initialize(impl, initBlock);
            ViewPropertySetter setModifier = ComposeNodeKeys.SetModifier;
            ComposeNode.set(impl, setModifier, materialized);
            // The two group keys differ by one, so rows with and without content get distinct
            // groups. A null content emits no icon box.
            if (content == null) {
                impl.startReplaceableGroup(-1597947094);
            } else {
                impl.startReplaceableGroup(-1597947093);
                DefaultDispatcher base = DefaultDispatcher.defaultModifier;
                float iconPadding = DimensionDefaults.SMALL_SPACING_DP;
                ColorFilterHolder paddedBase = ModifierExt.padding(base, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                BoxMeasurePolicy boxPolicy = BoxDefaults.measurePolicy(EmptyMarker9.BoxAlignment, false);
                int hashCode1 = Long.hashCode(impl.compositionKey);
                CompositionLocalMap scope1 = impl.getCurrentCompositionLocalMap();
                ColorFilterHolder materialized1 = ModifierMaterializer.materialize(impl, paddedBase);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeNode.set(impl, setMeasurePolicy, boxPolicy);
                ComposeNode.set(impl, setDensity, scope1);
                ComposeNode.setInt(impl, hashCode1, setId);
                ComposeNode.initialize(impl, initBlock);
                ComposeNode.set(impl, setModifier, materialized1);
                // The icon receives the enabled or disabled text color as a Color2 wrapper.
                long textColor = enabled ? colors.textEnabled : colors.textDisabled;
                content.invoke(new Color2(textColor), impl, 0);
                impl.endNode();
            }
            impl.endReplaceGroup();
            // The label's TextStyleSpec takes the enabled or disabled background color from
            // colors.
            long backgroundColor = enabled ? colors.backgroundEnabled : colors.backgroundDisabled;
            TextStyleSpec paragraph = new TextStyleSpec(backgroundColor, DimensionDefaults.DEFAULT_ALIGNMENT, DimensionDefaults.SMALL_TEXT_SIZE, null, DimensionDefaults.DEFAULT_ALPHA_TEXT, null, DimensionDefaults.TEXT_SPACING, DimensionDefaults.LARGE_TEXT_SIZE, 16613240);
            if (!(1.0F > 0.0)) {
                Require.require("invalid weight; must be greater than zero");
            }
            // The label fills the remaining width with weight 1. coerceAtMost caps the weight at
            // Float.MAX_VALUE.
            WeightedSpec weightSpec = new WeightedSpec(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            Composer impl3;
            impl = impl3 = impl;
            // dirty & 0xe passes the label's change bits through as the change state of Text's
            // first argument.
            Dimension2.Text(label, weightSpec, paragraph, null, 0, false, 1, 0, null, impl3, dirty & 0xe | 0x180000, 952);
            // Closes the row node opened before the optional icon box.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        RestartGroupScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // Captures all six arguments and the original flags, so a restart reruns
            // DrawLabeledTile unchanged.
            restartScope.updater = new ComposableUpdater2(label, enabled, colors, modifier, content, supplier, flags);
        }
    }
}
