/*
 * Composable body that emits one layout node with a top-start box measure policy and renders two
 * children inside it. It wraps the given modifier with a callback element built from a remembered
 * IndexedAction. It then feeds the composer the node's policy, composition locals, key hash and
 * modifier, runs the content and then the key's content, and closes the node with endNode.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposableBlock implements TwoArgFunction {
    public final ColorFilterHolder scope;
    public final DelegateState delegateState;
    public final ComposableEffectHolder content;
    public final StateLoader key;
    public final Function0 onEvent;

    public ComposableBlock(ColorFilterHolder scope, DelegateState delegateState, ComposableEffectHolder content, StateLoader key, Function0 onEvent) {
        this.scope = scope;
        this.delegateState = delegateState;
        this.content = content;
        this.key = key;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed equal 2 when the caller reports no change, which makes
        // shouldRun false. The lowest bit goes to shouldExecute as well, and a false answer leads
        // to skipToGroupEnd instead of emitting anything.
        boolean shouldRun = (changed & 3) != 2;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            Object remembered = composerImpl.rememberedValue();
            // The callback is created once and then remembered, so recompositions reuse the same
            // Function1 instance.
            if (remembered == SharedValues.sharedInstance) {
                remembered = new IndexedAction(this.delegateState, 5);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 callback = (Function1) remembered;
            ColorFilterHolder modifier = this.scope.then(new CallbackElement(callback));
            androidx.compose.ui.layout.MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before the node starts, so the
            // resolved value is ready to hand to setModifier below.
            ColorFilterHolder materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the node is built from the factory; on recomposition the
            // existing node is reused, and the set calls below update it in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
            ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeNode.init(composerImpl, ComposeNode.ON_INIT);
            ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Children are composed after node setup and before endNode, so they become children
            // of this node: first the content with flags 0, then the key's content with flags 6.
            this.content.invoke(composerImpl, 0);
            this.key.renderContent(this.onEvent, composerImpl, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
