/*
 * Renders one of three composable bodies chosen by kind; each is called with a Composer and an int
 * of change flags and returns Unit. Each body first asks the composer whether it must run. If so,
 * it builds a modifier and a measure policy and opens a reusable layout node, creating it on first
 * insertion and reusing it otherwise. It then sets the node's measure policy, composition locals,
 * key hash and modifier, runs the captured content so its output becomes the node's children, and
 * closes the node. When running is not needed, the whole group is skipped.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * `kind` picks the body. 0 draws a dialog container, 1 draws a row from RowContentParams, and any
 * other value draws the same row from RowContentParams.
 */
public final class ComposeLambda implements TwoArgFunction {
    /**
     * Chooses the body that invoke runs.
     */
    public final int kind;
    /**
     * Data the body reads: a FloatBitmapData for kind 0, and a RowContentParams for any other
     * kind; a mismatched type fails its cast.
     */
    public final Object captured;

    public ComposeLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer marker20 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // z is false only when the low two bits equal 2, so flags of 6 (binary 110) give
                // false and 7 gives true. The composer uses this together with bit 0 to decide
                // whether the body may be skipped.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = marker20;
                if (composerImpl.shouldExecute(z, i)) {
                    // Localized title, attached to the container as semantics further down.
                    String title = StringResources_androidKt.stringResource(R.string.m3c_dialog, composerImpl, 0);
                    FloatBitmapData floatBitmapData = (FloatBitmapData) this.captured;
                    // The dialog's width bounds, in dp.
                    float minWidth = 280.0f;
                    float maxWidth = 560.0f;
                    // NaN leaves the minimum and maximum height unspecified, so only width is
                    // bounded: content narrower than 280 dp is widened to 280, and content wider
                    // than 560 dp is held to 560.
                    Modifier sizedModifier = SizeModifiers.sizeIn((Modifier) floatBitmapData.modifier, minWidth, Float.NaN, maxWidth, Float.NaN);
                    Modifier emptyModifier = Modifier.Companion;
                    boolean changed = composerImpl.changed(title);
                    Object remembered = composerImpl.rememberedValue();
                    // The semantics lambda is rebuilt only when the title changed or nothing is
                    // remembered yet, so an unchanged title reuses the same object on every
                    // recomposition.
                    if (changed || remembered == SharedValues.sharedInstance) {
                        remembered = new WpDlDataQuery(title, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Size bounds come first in the chain, then semantics.
                    Modifier modifierThen = sizedModifier.then(SemanticsModifierKt.semantics(emptyModifier, false, (Function1) remembered));
                    // Box layout aligned to the top start; true passes the minimum constraints
                    // down to the content.
                    androidx.compose.ui.layout.MeasurePolicy boxLayoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // Folds the compound key into an int for the node's key hash.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap scope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierThen);
                    ComposeUiNode.Companion.getClass();
                    Function0 localDefaultSupplier = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // Both branches must be followed by the setters below, and the node is closed
                    // by endNode().
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(localDefaultSupplier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxLayoutPolicy);
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);
                    Function2 viewPropertySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, which avoids repeat writes on recomposition.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNode.setKeyHash(composerImpl, keyHash, viewPropertySetter);
                    }
                    ComposeNode.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ((ContentLambda) floatBitmapData.content).invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    // Nothing is emitted; the composer moves past the group.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer marker202 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                Composer composerImpl2 = marker202;
                if (composerImpl2.shouldExecute(z2, i2)) {
                    // Children are laid out from the start edge and aligned to the top.
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    RowContentParams rowContentParams = (RowContentParams) this.captured;
                    Modifier emptyModifier2 = Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl2, 54);
                    int keyHash2 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap scope2 = composerImpl2.getCurrentCompositionLocalMap();
                    // The row has no modifier beyond the empty one.
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl2, emptyModifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 localDefaultSupplier2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(localDefaultSupplier2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNode.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    ComposeNode.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope2);
                    Function2 viewPropertySetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeNode.setKeyHash(composerImpl2, keyHash2, viewPropertySetter2);
                    }
                    ComposeNode.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    WeightModifier weightModifier = WeightModifier.INSTANCE;
                    // Content gets WeightModifier.INSTANCE as its first argument along with the
                    // composer, and runs inside the open row node.
                    rowContentParams.rowContent.invoke(weightModifier, composerImpl2, 6);
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer marker203 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean z3 = (intValue3 & 3) != 2;
                int i3 = intValue3 & 1;
                Composer composerImpl3 = marker203;
                if (composerImpl3.shouldExecute(z3, i3)) {
                    // This is identical to case 1.
                    Arrangement.Horizontal horizontalArrangement2 = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical verticalAlignment2 = Alignment.Companion.getTop();
                    // Content comes from the captured RowContentParams, the same source kind 1
                    // reads.
                    RowContentParams topAppBarParams = (RowContentParams) this.captured;
                    Modifier emptyModifier3 = Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement2, verticalAlignment2, composerImpl3, 54);
                    int keyHash3 = Long.hashCode(composerImpl3.getCompoundKeyHash());
                    CompositionLocalMap scope3 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl3, emptyModifier3);
                    ComposeUiNode.Companion.getClass();
                    Function0 localDefaultSupplier3 = ComposeUiNode.Companion.getConstructor();
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(localDefaultSupplier3);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeNode.set(composerImpl3, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy2);
                    ComposeNode.set(composerImpl3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope3);
                    Function2 viewPropertySetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(keyHash3))) {
                        ComposeNode.setKeyHash(composerImpl3, keyHash3, viewPropertySetter3);
                    }
                    ComposeNode.set(composerImpl3, ComposeUiNode.Companion.getSetModifier(), materialized3);
                    WeightModifier weightModifier2 = WeightModifier.INSTANCE;
                    topAppBarParams.rowContent.invoke(weightModifier2, composerImpl3, 6);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            }
        }
        // Unit is returned for every kind, whether the content ran or was skipped.
        return Unit.INSTANCE;
    }
}
