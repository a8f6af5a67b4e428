package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public abstract class DefaultPairRenderer {
    public static final ValuePair DefaultPair = new ValuePair(EmptyItemList.INSTANCE, EmptyItemList.INSTANCE);

    /**
     * Emits one layout node per span and passes that span's slice of the text to the span's
     * content.
     */
    public static final void renderAnnotatedText(TextState state, List<ItemSerializer> spanStyles, Composer composer, int i2) {
        Composer b2 = (Composer) composer;
        b2.startRestartGroup(-1794596951);
        int changed;
        // Bits under mask 6 describe state and bits under mask 48 describe spanStyles. 4 or 32
        // mean changed, 2 or 16 mean the same, and a value already set by the caller is kept.
        if ((i2 & 6) == 0) {
            changed = (b2.changed(state) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 48) == 0) {
            changed |= b2.changedInstance(spanStyles) ? 32 : 16;
        }
        // The body is skipped only when both arguments are known unchanged and bit 0 is clear,
        // which is (changed & 19) == 18.
        if (b2.shouldExecute((changed & 19) != 18, changed & 1)) {
            int size = spanStyles.size();
            for (int i3 = 0; i3 < size; i3++) {
                ItemSerializer range = spanStyles.get(i3);
                Function3 function3 = (Function3) range.item;
                // Each span reads its own remembered slot, so spans must be emitted in the same
                // order on every pass.
                Object remembered = b2.rememberedValue();
                if (remembered == EmptyMarker.EMPTY) {
                    remembered = TextLayoutPolicies.spanPolicy;
                    b2.updateRememberedValue(remembered);
                }
                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) remembered;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                int iHashCode = Long.hashCode(b2.getCompoundKeyHash());
                LocalValueMap localMap = b2.getCurrentCompositionLocalMap();
                ModifierChain modifier = ModifierMaterializer.materialize(b2, emptyModifier);
                UiNode.companion.getClass();
                LocalDefaultSupplier factory = UiNodeSetters.constructor;
                b2.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and its properties are set again.
                if (b2.getInserting()) {
                    b2.createNode(factory);
                } else {
                    b2.useNode();
                }
                ComposeNode.set(b2, UiNodeSetters.setMeasurePolicy, measurePolicy);
                ComposeNode.set(b2, UiNodeSetters.setLocalMap, localMap);
                ComposeNode.setHash(b2, iHashCode, UiNodeSetters.setKeyHash);
                ComposeNode.init(b2, UiNodeSetters.initializer);
                ComposeNode.set(b2, UiNodeSetters.setModifier, modifier);
                function3.invoke(state.subSequence(range.start, range.end).text, b2, 0);
                b2.endNode(true);
            }
        } else {
            b2.skipToGroupEnd();
        }
        Listener rm = b2.endRestartGroup();
        // If this group can restart, the same arguments are stored so it can be recomposed on its
        // own later.
        if (rm != null) {
            rm.onRestart = new DispatchLambda4(state, i2, 0, spanStyles);
        }
    }
}
