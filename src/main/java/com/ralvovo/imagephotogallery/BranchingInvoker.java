/*
 * Implements one two-argument callback whose behaviour is chosen by the branch value fixed at
 * construction, with three captured objects whose meaning depends on that branch. Branch 0 is a
 * composable body: it either skips its group or emits one layout node with a box measure policy, a
 * modifier built from captureA plus a remembered callback built from captureB, and captureC as its
 * content. Any other branch value takes a float position, scrolls captureB under captureC's lock
 * by the distance from captureA's stored value, and adds the consumed amount back into that stored
 * value.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class BranchingInvoker implements TwoArgFunction {
    public final int branch;
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;

    public BranchingInvoker(Object captureA, Object captureB, Object captureC, int branch) {
        this.branch = branch;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only 0 is matched explicitly, so every other branch value, including negatives, runs the
        // scroll path; a wrong argument type for the chosen path fails with ClassCastException at
        // the casts.
        switch (this.branch) {
            case 0:
                Composer composerHandle = (Composer) first;
                int flags = (Integer) second;
                // The low two bits of the flags decide whether the group may skip: flags 2 gives
                // (2 & 3) == 2, so changed is false, while flags 0 or 3 gives changed true.
                boolean changed = (flags & 3) != 2;
                Composer composerImpl = (Composer) composerHandle;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is built only the first time this slot is visited; later
                    // recompositions reuse the stored instance, so the modifier receives the same
                    // callback object each time.
                    if (remembered == RememberMarker.EMPTY) {
                        remembered = new DeferredAction((ValueHolder) this.captureB, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ModifierChain modifier = BlendModeMapperKt.attachCallback((ModifierChain) this.captureA, (OneArgFunction) remembered);
                    MeasurePolicy measurePolicy = BoxPolicies.policyFor(AlignmentPresets.DEFAULT, true);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    ModifierChain materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    NodeFactory factory = UiNodeSetters.constructor;
                    composerImpl.startReusableNode();
                    // When inserting, a fresh node is created from the factory; otherwise the
                    // existing node at this position is reused and the setters below update it in
                    // place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Every node property is applied after the node exists and before the content
                    // runs, so children are emitted under a node that already has its policy,
                    // locals, key hash and modifier.
                    NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                    NodeUpdater.setHash(composerImpl, keyHash, UiNodeSetters.setKeyHash);
                    NodeUpdater.reconcile(composerImpl, UiNodeSetters.reconcile);
                    NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
                    ((ComposableBlock) this.captureC).invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    // When shouldExecute returns false, the whole group, node and content
                    // included, is left as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                float position = (Float) first;
                ((Float) second).floatValue();
                FloatState floatState = (FloatState) this.captureA;
                // The delta is the requested position minus the last recorded value, e.g. position
                // 120 with stored 100 asks to scroll by 20.
                float delta = position - floatState.value;
                ScrollState scrollState = (ScrollState) this.captureB;
                long packed = scrollState.pack(scrollState.encode(delta));
                Lock lock = (Lock) this.captureC;
                // The stored value grows by what advance reports back, decoded, not by the
                // requested delta, so after a partial scroll the next call asks again for the
                // remainder.
                floatState.value = scrollState.encode(scrollState.unpack(lock.scroll.advance(lock.scroll.currentState, packed, 1))) + floatState.value;
                return Unit.INSTANCE;
        }
    }
}
