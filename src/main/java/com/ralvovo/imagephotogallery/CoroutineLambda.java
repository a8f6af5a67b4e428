/*
 * Builds one layout node per call and composes the stored block inside it, choosing the node's
 * modifier by kind. Kind 0 wraps the content in the box modifier with container alignment, kind 1
 * adds a weight of 1.0 and row alignment, and every other kind uses the bare base modifier. All
 * kinds follow the same sequence: decide from the change flags whether to run, create or reuse the
 * node, push measure policy, composition locals, key hash and modifier into it, run the block,
 * then close the node. When skipped, the composer jumps to the end of the group instead.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class CoroutineLambda implements TwoArgFunction {
    /**
     * kind selects the modifier chain; the constructor takes block first and kind second, the
     * reverse of the field order.
     */
    public final int kind;
    /**
     * block is the child content; it receives this call's Composer and a changed value of 0 every
     * time it runs.
     */
    public final TwoArgFunction block;

    public CoroutineLambda(TwoArgFunction block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // changed carries the caller's flag bits; only its two lowest bits take part in
                // the decision below.
                int changed = ((Number) intObj).intValue();
                // Content is composed unless the change flags say it can be skipped
                boolean shouldRender;
                // Only the value 2 in the low two bits allows skipping: changed 2 gives
                // shouldRender false, while 0, 1 or 3 give true.
                if ((changed & 3) != 2) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }

                // Bit 0 is handed to shouldExecute separately, so changed 3 passes forceFlag 1 and
                // changed 2 passes 0.
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, the whole node is skipped through
                // skipToGroupEnd, which keeps the composer's group position in step.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The box modifier is chained onto DefaultDispatcher.INSTANCE, the starting
                    // modifier for every kind, and container alignment is then applied on top.
                    ColorFilterHolder paddedModifier = Intrinsics.combine(DefaultDispatcher.INSTANCE, ComposableHelpers.boxModifier);
                    Alignment alignment = EmptyMarker9.containerAlignment;
                    ColorFilterHolder modifier = LayoutModifiers.INSTANCE.combineWithAlignment(paddedModifier, alignment);
                    // Every kind uses the same top-start measure policy with false as its second
                    // argument; only the modifier differs between kinds.
                    LayoutMeasurePolicy measurePolicy = MeasurePolicies.forAlignment(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The long compound key hash is folded into an int here; that same int is both
                    // compared with the remembered value and written into the node.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionScope = composerImpl.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node opens, so
                    // the node receives the resolved form rather than the raw chain.
                    ColorFilterHolder materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier nodeFactory = NodeSetters.nodeConstructor;
                    // startReusableNode is paired with endNode after the block runs, and
                    // everything the block composes in between becomes this node's children.
                    composerImpl.startReusableNode();
                    // On the first composition the node is inserted from nodeFactory; on later
                    // passes the existing node is reused rather than rebuilt.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    // Each ComposeNode.update applies one setter to the current node, with measure
                    // policy and locals pushed before the key hash and modifier.
                    ComposeNode.update(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNode.update(composerImpl, NodeSetters.setResolvedLocals, compositionScope);
                    ViewPropertySetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged node skips this write.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        AnalyticsLogger.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setModifier, materializedModifier);
                    // The block runs with changed 0, so it receives none of the change bits this
                    // call was given.
                    Integer zero = 0;
                    this.block.invoke(composerImpl, zero);
                    // endNode closes the node opened by startReusableNode, ending the children
                    // added by the block.
                    composerImpl.endNode();
                } else {
                    // Skipping keeps the group balanced, because skipToGroupEnd moves past
                    // everything this branch would otherwise have emitted.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 uses the same flag handling and node steps as kind 0; only the modifier chain
            // differs.
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) intObj).intValue();
                boolean shouldRender;
                if ((changed & 3) != 2) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }

                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    DefaultDispatcher baseModifier = DefaultDispatcher.INSTANCE;
                    LayoutModifiers layoutModifiers = LayoutModifiers.INSTANCE;
                    // The chain applies weight 1.0 with false to the base modifier, then
                    // ComposableHelpers.rowModifier, then EmptyMarker9.rowAlignment; kind 0
                    // instead starts from the box modifier and adds no weight.
                    ColorFilterHolder modifier = layoutModifiers.combineWithAlignment(Intrinsics.combine(layoutModifiers.weight(baseModifier, 1.0f, false), ComposableHelpers.rowModifier), EmptyMarker9.rowAlignment);
                    LayoutMeasurePolicy measurePolicy = MeasurePolicies.forAlignment(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionScope = composerImpl.getCurrentCompositionLocalMap();
                    ColorFilterHolder materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier nodeFactory = NodeSetters.nodeConstructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNode.update(composerImpl, NodeSetters.setResolvedLocals, compositionScope);
                    ViewPropertySetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        AnalyticsLogger.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setModifier, materializedModifier);
                    Integer zero = 0;
                    // As in kind 0, the block composes inside this node with changed 0.
                    this.block.invoke(composerImpl, zero);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kinds 2, 3, 4 and the default run identical code: the node gets only the base
            // modifier, with no box, weight or alignment added.
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) intObj).intValue();
                boolean shouldRender;
                if ((changed & 3) != 2) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }

                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    DefaultDispatcher baseModifier = DefaultDispatcher.INSTANCE;
                    LayoutMeasurePolicy measurePolicy = MeasurePolicies.forAlignment(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionScope = composerImpl.getCurrentCompositionLocalMap();
                    // The unmodified DefaultDispatcher.INSTANCE is materialized directly, skipping
                    // the combine step used by kinds 0 and 1.
                    ColorFilterHolder materializedModifier = ModifierMaterializer.materialize(composerImpl, baseModifier);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier nodeFactory = NodeSetters.nodeConstructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNode.update(composerImpl, NodeSetters.setResolvedLocals, compositionScope);
                    ViewPropertySetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        AnalyticsLogger.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setModifier, materializedModifier);
                    Integer zero = 0;
                    this.block.invoke(composerImpl, zero);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 3 repeats kind 2 step for step.
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) intObj).intValue();
                boolean shouldRender;
                if ((changed & 3) != 2) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }

                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    DefaultDispatcher baseModifier = DefaultDispatcher.INSTANCE;
                    LayoutMeasurePolicy measurePolicy = MeasurePolicies.forAlignment(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionScope = composerImpl.getCurrentCompositionLocalMap();
                    ColorFilterHolder materializedModifier = ModifierMaterializer.materialize(composerImpl, baseModifier);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier nodeFactory = NodeSetters.nodeConstructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNode.update(composerImpl, NodeSetters.setResolvedLocals, compositionScope);
                    ViewPropertySetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        AnalyticsLogger.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setModifier, materializedModifier);
                    Integer zero = 0;
                    this.block.invoke(composerImpl, zero);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 4 repeats kind 2 step for step.
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) intObj).intValue();
                boolean shouldRender;
                if ((changed & 3) != 2) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }

                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    DefaultDispatcher baseModifier = DefaultDispatcher.INSTANCE;
                    LayoutMeasurePolicy measurePolicy = MeasurePolicies.forAlignment(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionScope = composerImpl.getCurrentCompositionLocalMap();
                    ColorFilterHolder materializedModifier = ModifierMaterializer.materialize(composerImpl, baseModifier);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier nodeFactory = NodeSetters.nodeConstructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNode.update(composerImpl, NodeSetters.setResolvedLocals, compositionScope);
                    ViewPropertySetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        AnalyticsLogger.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setModifier, materializedModifier);
                    Integer zero = 0;
                    this.block.invoke(composerImpl, zero);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Any kind outside 0 to 4, including negative values, lands here and behaves exactly
            // like kind 2.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) intObj).intValue();
                boolean shouldRender;
                if ((changed & 3) != 2) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }

                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    DefaultDispatcher baseModifier = DefaultDispatcher.INSTANCE;
                    LayoutMeasurePolicy measurePolicy = MeasurePolicies.forAlignment(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap compositionScope = composerImpl.getCurrentCompositionLocalMap();
                    ColorFilterHolder materializedModifier = ModifierMaterializer.materialize(composerImpl, baseModifier);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier nodeFactory = NodeSetters.nodeConstructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeNode.update(composerImpl, NodeSetters.setResolvedLocals, compositionScope);
                    ViewPropertySetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        AnalyticsLogger.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }

                    ComposeNode.update(composerImpl, NodeSetters.setModifier, materializedModifier);
                    Integer zero = 0;
                    this.block.invoke(composerImpl, zero);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, whether the node was built or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
