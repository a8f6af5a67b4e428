/*
 * Composable lambda taking a Composer and change flags, with the body chosen by kind. Every kind
 * first asks the composer whether to run. If not, it skips to the end of the group. Kinds 0 and 2
 * emit a layout node and run stored content inside it: kind 0 emits a centered row and kind 2 a
 * top-start box. Kind 1 renders the second value under the first value's bodyLarge style. Kind 3
 * and any other kind pass stored values to a three-argument content function. Every path returns
 * Unit.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// kind selects which composable body runs.
public final class CoroutineLambda2 implements TwoArgFunction {
    /**
     * Values 0 to 3 select a case; any other value falls to the default branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Stores obj as first and obj2 as second; what each holds depends on kind.
     */
    public CoroutineLambda2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 3; the lambda goes to second and the marker to first, opposite to the parameter
     * order.
     */
    public CoroutineLambda2(ThreeArgFunction lambda, Marker22 marker) {
        this.kind = 3;
        this.second = lambda;
        this.first = marker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Low two bits equal to 2 mean the inputs are reported unchanged; then the body
                // runs only if shouldExecute still asks for it, with bit 0 passed as its flags.
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // A row at least the default minimum size, with the measurement from first
                    // applied.
                    // The minimum size is 58 x 40 dp.
                    Modifier sizedModifier = SizeModifiers.withPadding(SizeModifiers.withMinSize(Modifier.Companion, 58.0f, 40.0f), (MeasurementProvider) this.first);
                    // Children are centered horizontally and vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    // The 64-bit compound key hash is folded to an int for the node.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sizedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 localDefaultSupplier = ComposeUiNode.Companion.getConstructor();
                    // The node must exist before the setters below: it is created on first
                    // insertion and reused on recomposition.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(localDefaultSupplier);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // current node in this order.
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionScope);
                    Function2 viewPropertySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so unchanged recompositions do not rewrite it.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNode.setKeyHash(composerImpl, keyHash, viewPropertySetter);
                    }
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ((ThreeArgFunction) this.second).invoke(WeightModifier.INSTANCE, composerImpl, 6);
                    // Closes the node opened above; content invoked before this becomes its
                    // children.
                    composerImpl.endNode();
                } else {
                    // Nothing changed and no execution was requested, so the previous output is
                    // kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // Second must be a two-argument composable; it is rendered with first's
                    // bodyLarge style provided.
                    CompositionProviders.provideContent(((TypeScaleStyles) this.first).bodyLarge, (TwoArgFunction) this.second, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    Modifier baseModifier = Modifier.Companion;
                    // Box children are aligned top-start, and false is passed as the second
                    // argument.
                    androidx.compose.ui.layout.MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 localDefaultSupplier = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(localDefaultSupplier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionScope);
                    Function2 viewPropertySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNode.setKeyHash(composerImpl, keyHash, viewPropertySetter);
                    }
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ((ComposableEffectHolder) this.first).invoke(this.second, composerImpl, 6);
                    // Closes the box node; the content run by first was emitted inside it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    Marker22 marker22 = (Marker22) this.first;
                    // Throws NullPointerException if the stored marker is null.
                    Intrinsics.checkNotNull(marker22);
                    ((ThreeArgFunction) this.second).invoke(marker22, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3: first is cast to ComposableEffectHolder and second to
            // Placeholder2.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    ((ComposableEffectHolder) this.first).invoke((Placeholder2) this.second, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
