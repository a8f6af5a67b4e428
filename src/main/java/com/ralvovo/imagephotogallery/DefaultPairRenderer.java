/*
 * Holds DefaultPair, a pair of two empty lists, and renderAnnotatedText, a composable that walks
 * the span ranges of an AnnotatedString. For each range it emits one layout node and calls the
 * range's item, a three-argument function, with that slice of text as its content. The method uses
 * Compose's restart-group protocol: it compares its parameters, skips the body when neither
 * changed, and re-registers itself with the same arguments so later recomposition can call it
 * again.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public abstract class DefaultPairRenderer {
    public static final Pair DefaultPair = new Pair(kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());

    public static final void renderAnnotatedText(AnnotatedString state, List<AnnotatedString.Range> spanStyles, Composer composer, int i2) {
        Composer b2 = composer;
        b2.startRestartGroup(-1794596951);
        int changed;
        // The low three bits of i2 carry the caller's change state for state. Only when they are
        // all zero is the argument compared here: 4 marks it changed and 2 unchanged.
        if ((i2 & 6) == 0) {
            changed = (b2.changed(state) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        // The second three-bit field (values 16 to 48) does the same for spanStyles: 32 means
        // changed and 16 unchanged.
        if ((i2 & 48) == 0) {
            changed |= b2.changedInstance(spanStyles) ? 32 : 16;
        }
        // 19 selects bits 0, 1 and 4, so the body is skipped only when both parameters report
        // unchanged (2 and 16) and bit 0 is clear.
        if (b2.shouldExecute((changed & 19) != 18, changed & 1)) {
            int size = spanStyles.size();
            for (int i3 = 0; i3 < size; i3++) {
                AnnotatedString.Range range = spanStyles.get(i3);
                Function3 function3 = (Function3) range.getItem();
                // This read sits inside the loop, so each range reads the next remembered slot in
                // order. Each span therefore keeps its own slot holding the shared span policy.
                Object remembered = b2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = TextLayoutPolicies.spanPolicy;
                    b2.updateRememberedValue(remembered);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
                Modifier.Companion emptyModifier = Modifier.Companion;
                int iHashCode = Long.hashCode(b2.getCompoundKeyHash());
                CompositionLocalMap localMap = b2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(b2, emptyModifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                b2.startReusableNode();
                if (b2.getInserting()) {
                    b2.createNode(factory);
                } else {
                    b2.useNode();
                }
                // The node's measure policy, composition locals and key hash are set before the
                // init callback runs, and the modifier is applied after it.
                ComposeNode.set(b2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeNode.set(b2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                ComposeNode.set(b2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
                ComposeNode.init(b2, ComposeNode.ON_INIT);
                ComposeNode.set(b2, ComposeUiNode.Companion.getSetModifier(), modifier);
                // The content function receives only the text from the range's start up to its
                // end, so the slice excludes the end offset.
                function3.invoke(state.subSequence(range.getStart(), range.getEnd()).getText(), b2, 0);
                b2.endNode();
            }
        } else {
            b2.skipToGroupEnd();
        }
        ScopeUpdateScope rm = b2.endRestartGroup();
        if (rm != null) {
            // The scope is rebuilt with the same state, flags and span list, so a recomposition
            // re-runs this method with identical inputs.
            rm.updateScope(new DispatchLambda4(state, i2, 0, spanStyles));
        }
    }
}
