/*
 * Composable body, called with a Composer and an integer of changed flags, that emits one layout
 * node wrapping a clickable, bordered surface around caller content. When the composer decides the
 * group must run, it first chains the caller's modifier with a size modifier. It then adds a
 * border drawn in a colour resolved from color and alpha with a width converted from dp to pixels,
 * a ripple-indicated clickable bound to enabled and onClick, and a node element. Next it creates
 * or reuses the node, pushes the measure policy, composition locals, composite key and modifier
 * into it, and runs content inside the node before closing it. Otherwise it skips the group so the
 * earlier output is kept.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DynamicColorContent implements Function2 {
    public final float alpha;
    public final Brush brush;
    public final long color;
    public final ComposableEffectHolder content;
    public final boolean enabled;
    public final CallbackMarker interactionSource;
    public final ColorFilterHolder modifier;
    public final Function0 onClick;
    public final OutlineFactory shape;
    public final float sizeDp;

    public DynamicColorContent(
            ColorFilterHolder modifier,
            OutlineFactory shape,
            long color,
            float alpha,
            Brush brush,
            CallbackMarker interactionSource,
            boolean enabled,
            Function0 onClick,
            float sizeDp,
            ComposableEffectHolder content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.alpha = alpha;
        this.brush = brush;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.sizeDp = sizeDp;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // changed is false only when the low two bits are exactly 2. For example, flags 2 gives
        // false, while flags 0, 1 or 3 give true.
        boolean changed = (flags & 3) != 2;
        // The lowest bit is passed to shouldExecute separately: flags 3 gives 1 and flags 2 gives
        // 0.
        int forceFlag = flags & 1;
        Composer composerImpl = (Composer) composer;
        // When this is false, skipToGroupEnd in the else branch is the only step taken, and no
        // node is created or updated.
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            Alignment alignmentProvider = XAxisFlag.cachedExecutor;
            InteractiveSizeModifier sizeModifier = InteractiveSizeModifier.defaultInstance;
            // Each later step wraps the chain built so far. The order of then, border, clickable
            // and the node element here is therefore the order in which they are layered.
            ColorFilterHolder sizedModifier = this.modifier.then(sizeModifier);
            long surfaceColor =
                    BorderModifiers.resolveColor(
                            this.color, this.alpha, composerImpl);
            // The border width is given in dp and converted with the current LocalDensity. For
            // example, 2 dp at density 2.5 becomes 5 px.
            float sizePx =
                    ((Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()))
                            .toPx(this.sizeDp);
            ColorFilterHolder surfaceModifier =
                    BorderModifiers.borderModifier(
                            sizedModifier, this.shape, surfaceColor, this.brush, sizePx);
            RippleIndication indication = RippleFactory.create(0.0f, 7);
            ColorFilterHolder clickableModifier =
                    ArrayIterators.clickable(
                            surfaceModifier,
                            this.interactionSource,
                            indication,
                            this.enabled,
                            null,
                            this.onClick,
                            24);
            ConverterDispatch converterDispatch = new ConverterDispatch(6);
            ColorFilterHolder nodeModifier =
                    clickableModifier.then(new ModifierElement(converterDispatch));
            LayoutMeasurePolicy measurePolicy =
                    IndicationFactory.remember(AlignmentDefaults.topStart, true);
            // The compound key hash is folded to an int with Long.hashCode so it can be compared
            // with the remembered Integer below.
            int simultaneity = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionScope =
                    composerImpl.getCurrentCompositionLocalMap();
            ColorFilterHolder materializedModifier =
                    BaseObservable.appendModifier(composerImpl, nodeModifier);
            UiNodeFactory.companion.getClass();
            LocalDefaultSupplier localDefaultSupplier =
                    ComposeUpdaters.SetConstructor;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused through useNode. In both cases the node is closed by endNode
            // after content runs.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(localDefaultSupplier);
            } else {
                composerImpl.useNode();
            }
            ComposeNode.set(
                    composerImpl,
                    ComposeUpdaters.SetModifier,
                    measurePolicy);
            ComposeNode.set(
                    composerImpl,
                    ComposeUpdaters.SetDensity,
                    currentCompositionScope);
            PlatformDetector platformDetector =
                    ComposeUpdaters.SetCompositeKey;
            // The composite key is written only when inserting or when the remembered value
            // differs from the current hash, so an unchanged key costs just this comparison.
            if (composerImpl.getInserting()
                    || !Intrinsics.areEqual(
                            composerImpl.rememberedValue(), Integer.valueOf(simultaneity))) {
                AnalyticsLogger.setCompositeKey(
                        simultaneity, composerImpl, simultaneity, platformDetector);
            }
            ComposeNode.set(
                    composerImpl,
                    ComposeUpdaters.SetState,
                    materializedModifier);
            // Content runs after the node's properties are set and before endNode, so anything it
            // emits becomes a child of this node. It is passed 0 as its flags.
            this.content.invoke(composerImpl, 0);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
