/*
 * Composes a column as a Compose Function2 that takes a Composer and a changed-flags int. The
 * column holds up to three optional slots followed by a box with the required body. The first slot
 * provides its long value as a Color2 through colorLocal. The other slots and the body are drawn
 * through DialogHolder.styledContent, each with a typography token and its own long value. Both
 * the column and the inner box are emitted as layout nodes with the same start, create-or-reuse,
 * set-properties sequence, and the two endNode calls at the end close them.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThreeSlotComposable implements Function2 {
    /**
     * The three slot lambdas are optional; a null slot emits an empty group in place of content.
     */
    public final Function2 firstContent;
    /**
     * firstValue is wrapped in Color2 and provided through colorLocal; the other three longs are
     * passed as the first argument to styledContent.
     */
    public final long firstValue;
    public final long fourthValue;
    public final ComposableEffectHolder bodyContent;
    public final Function2 thirdContent;
    public final long thirdValue;
    public final Function2 secondContent;
    public final long secondValue;

    public ThreeSlotComposable(Function2 firstContent, Function2 secondContent, Function2 thirdContent, long firstValue, long secondValue, long thirdValue, long fourthValue, ComposableEffectHolder bodyContent) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) ((Composer) obj);
        int changed = ((Number) obj2).intValue();
        // (changed & 3) == 2 marks the arguments as unchanged, which lets the composer skip to the
        // end of the group. Any other value of the low two bits makes the body run.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            ColorFilterHolder modifier = Preconditions2.combineDefault(DefaultDispatcher.INSTANCE, ComposableHelpers.defaultModifier);
            ColumnMeasurePolicy rememberValue = RememberUtils.rememberValue(Arrangements.DEFAULT_VERTICAL, EmptyMarker9.columnAlignment, composer, 0);
            // The compound hash is taken before the node starts. It is written as the node's key
            // hash only when inserting or when it differs from the current key.
            int hashCode = Long.hashCode(composer.compoundHash);
            CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
            ColorFilterHolder combined = BaseObservable.combineModifiers(composer, modifier);
            UiNodeInfo.Companion.getClass();
            LocalDefaultSupplier localDefaultSupplier = NodeUpdaters.nodeFactory;
            composer.startNode();
            ViewPropertySetter viewPropertySetter = NodeUpdaters.scopeSetter;
            // On first composition a new node is built from nodeFactory; on recomposition the
            // existing node is reused and only its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(localDefaultSupplier);
            } else {
                composer.useNode();
            }
            ComposeNode.set(composer, rememberValue, NodeUpdaters.measurePolicySetter);
            ComposeNode.set(composer, currentScope, viewPropertySetter);
            ViewPropertySetter viewPropertySetter2 = NodeUpdaters.keyHashSetter;
            if (composer.getInserting() || !Preconditions2.isSameKey(composer.getCurrentKey(), hashCode)) {
                AnalyticsLogger.updateRecomposeKey(hashCode, composer, hashCode, viewPropertySetter2);
            }
            ComposeNode.set(composer, combined, NodeUpdaters.modifierSetter);
            LayoutModifiers layoutModifiers = LayoutModifiers.INSTANCE;
            Function2 first = this.firstContent;
            if (first == null) {
                // Different group keys for the null and non-null cases keep the slot table
                // consistent when a slot switches between absent and present.
                composer.startReplaceableGroup(346092326);
            } else {
                composer.startReplaceableGroup(346092327);
                CoroutineContextHelpers.provide(DefaultConfig2.colorLocal.provides(new Color2(this.firstValue)), DataProcessorKt.createLambdaHolder(-1128150638, new CoroutineLambda(first, 0), composer), composer, 56);
            }
            // This single endReplaceGroup closes whichever group the branch above opened; the
            // second slot closes its groups inside each branch instead.
            composer.endReplaceGroup();
            Function2 second = this.secondContent;
            if (second == null) {
                composer.startReplaceableGroup(346396529);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(346396530);
                Paragraph style = ThemeColors2.colorFor(DialogTokens.headlineSmallFont, composer);
                // The second slot's lambda captures both the first and the second content.
                ComposableEffectHolder content = DataProcessorKt.createLambdaHolder(71284337, new PairedCoroutineLambda(first, second, 0), composer);
                DialogHolder.styledContent(this.secondValue, style, content, composer, 384);
                composer.endReplaceGroup();
            }
            Function2 third = this.thirdContent;
            if (third == null) {
                composer.startReplaceableGroup(347174009);
            } else {
                composer.startReplaceableGroup(347174010);
                Paragraph style = ThemeColors2.colorFor(DialogTokens.bodyMediumFont, composer);
                ComposableEffectHolder content = DataProcessorKt.createLambdaHolder(705583346, new CoroutineLambda(third, 1), composer);
                DialogHolder.styledContent(this.thirdValue, style, content, composer, 384);
            }
            composer.endReplaceGroup();
            // The body sits in a box with its own child alignment, emitted as a child of the
            // column before the column node is closed.
            ColorFilterHolder alignedModifier = layoutModifiers.combineWithAlignment(DefaultDispatcher.INSTANCE, EmptyMarker9.childAlignment);
            // The false argument to createMeasurePolicy is passed unchanged to BoxLayout.
            BoxMeasurePolicy boxPolicy = BoxLayout.createMeasurePolicy(EmptyMarker9.boxAlignment, false);
            int hashCode2 = Long.hashCode(composer.compoundHash);
            CompositionLocalMap currentScope2 = composer.getCurrentCompositionLocalMap();
            ColorFilterHolder combined2 = BaseObservable.combineModifiers(composer, alignedModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(localDefaultSupplier);
            } else {
                composer.useNode();
            }
            ComposeNode.set(composer, boxPolicy, NodeUpdaters.measurePolicySetter);
            ComposeNode.set(composer, currentScope2, NodeUpdaters.scopeSetter);
            if (composer.getInserting() || !Preconditions2.isSameKey(composer.getCurrentKey(), hashCode2)) {
                AnalyticsLogger.updateRecomposeKey(hashCode2, composer, hashCode2, viewPropertySetter2);
            }
            ComposeNode.set(composer, combined2, NodeUpdaters.modifierSetter);
            Paragraph style = ThemeColors2.colorFor(DialogTokens.labelLargeFont, composer);
            ComposableEffectHolder content = this.bodyContent;
            // The body is required and always drawn, styled with labelLargeFont and fourthValue.
            DialogHolder.styledContent(this.fourthValue, style, content, composer, 0);
            // The first endNode closes the box and the second closes the column opened near the
            // top.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
