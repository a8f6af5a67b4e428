package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * `kind` picks the body. 0 draws a dialog container, 1 draws a row from RowContentParams, and any
 * other value draws a row from TopAppBarParams.
 */
public final class ComposeLambda implements TwoArgFunction {
    public final int kind;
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
                // z is false only when the low two bits are exactly 2. For example, 6 gives false
                // and 7 gives true. Bit 0 is passed along with it.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = (Composer) marker20;
                if (composerImpl.OoooO0O(i, z)) {
                    String title = ComposableHelpers.getString(composerImpl, R.string.m3c_dialog);
                    FloatBitmapData floatBitmapData = (FloatBitmapData) this.captured;
                    float minWidth = DialogSizes.minWidth;
                    float maxWidth = DialogSizes.maxWidth;
                    Modifier sizedModifier = SizeModifiers.sizeIn((Modifier) floatBitmapData.modifier, minWidth, Float.NaN, maxWidth, Float.NaN);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    boolean changed = composerImpl.OooO0o(title);
                    Object remembered = composerImpl.Oooo();
                    // A new semantics lambda is built only when the title changed or nothing is
                    // remembered yet. Otherwise the stored one is reused, so recomposition keeps
                    // the same instance.
                    if (changed || remembered == SharedValues.EMPTY) {
                        remembered = new WpDlDataQuery(title, 1);
                        composerImpl.o00O0O(remembered);
                    }
                    Modifier modifierThen = sizedModifier.then(SemanticsModifiers.semantics(emptyModifier, false, (Function1) remembered));
                    BoxLayoutPolicy boxLayoutPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, true);
                    // The key hash is taken from the composer's current long key.
                    int keyHash = Long.hashCode(composerImpl.OoooO);
                    CompositionLocalMap scope = composerImpl.OooOO0o();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifierThen);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier localDefaultSupplier = UiNodeCompanion.CONSTRUCTOR;
                    composerImpl.OooooOo();
                    // Both branches must be followed by the setters below, and the node is closed
                    // by OooOOOo(true).
                    if (composerImpl.OoooO0O) {
                        composerImpl.OooOO0O(localDefaultSupplier);
                    } else {
                        composerImpl.o00o0O();
                    }
                    ComposeNode.set(composerImpl, UiNodeCompanion.SET_MEASURE_POLICY, boxLayoutPolicy);
                    ComposeNode.set(composerImpl, UiNodeCompanion.SET_LOCALS, scope);
                    ViewPropertySetter viewPropertySetter = UiNodeCompanion.SET_KEY_HASH;
                    // The key hash is written only when the flag is set or the remembered value
                    // differs, which avoids redundant writes.
                    if (composerImpl.OoooO0O || !ValueEquality.isEqual(composerImpl.Oooo(), keyHash)) {
                        AnalyticsLogger.applyKeyHash(keyHash, composerImpl, keyHash, viewPropertySetter);
                    }
                    ComposeNode.set(composerImpl, UiNodeCompanion.SET_MODIFIER, materialized);
                    ((ContentLambda) floatBitmapData.content).invoke(composerImpl, 0);
                    composerImpl.OooOOOo(true);
                } else {
                    // When the check fails, the whole body is skipped.
                    composerImpl.o000oOoO();
                }
                break;
            }
            case 1: {
                Composer marker202 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) marker202;
                if (composerImpl2.OoooO0O(i2, z2)) {
                    // These are the same node steps as case 0, but with a row policy, an empty
                    // modifier and no semantics. The content receives WeightModifier.
                    HorizontalArrangement horizontalArrangement = Arrangements.rowArrangement;
                    VerticalAlignment verticalAlignment = Alignments.rowAlignment;
                    RowContentParams rowContentParams = (RowContentParams) this.captured;
                    EmptyModifier emptyModifier2 = EmptyModifier.INSTANCE;
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl2, 54);
                    int keyHash2 = Long.hashCode(composerImpl2.OoooO);
                    CompositionLocalMap scope2 = composerImpl2.OooOO0o();
                    Modifier materialized2 = ModifierMaterializer.materialize(composerImpl2, emptyModifier2);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier localDefaultSupplier2 = UiNodeCompanion.CONSTRUCTOR;
                    composerImpl2.OooooOo();
                    if (composerImpl2.OoooO0O) {
                        composerImpl2.OooOO0O(localDefaultSupplier2);
                    } else {
                        composerImpl2.o00o0O();
                    }
                    ComposeNode.set(composerImpl2, UiNodeCompanion.SET_MEASURE_POLICY, rowMeasurePolicy);
                    ComposeNode.set(composerImpl2, UiNodeCompanion.SET_LOCALS, scope2);
                    ViewPropertySetter viewPropertySetter2 = UiNodeCompanion.SET_KEY_HASH;
                    if (composerImpl2.OoooO0O || !ValueEquality.isEqual(composerImpl2.Oooo(), keyHash2)) {
                        AnalyticsLogger.applyKeyHash(keyHash2, composerImpl2, keyHash2, viewPropertySetter2);
                    }
                    ComposeNode.set(composerImpl2, UiNodeCompanion.SET_MODIFIER, materialized2);
                    WeightModifier weightModifier = WeightModifier.INSTANCE;
                    rowContentParams.rowContent.invoke(weightModifier, composerImpl2, 6);
                    composerImpl2.OooOOOo(true);
                } else {
                    composerImpl2.o000oOoO();
                }
                break;
            }
            default: {
                Composer marker203 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean z3 = (intValue3 & 3) != 2;
                int i3 = intValue3 & 1;
                Composer composerImpl3 = (Composer) marker203;
                if (composerImpl3.OoooO0O(i3, z3)) {
                    // This is identical to case 1 except that the captured object is
                    // TopAppBarParams.
                    HorizontalArrangement horizontalArrangement2 = Arrangements.rowArrangement;
                    VerticalAlignment verticalAlignment2 = Alignments.rowAlignment;
                    TopAppBarParams topAppBarParams = (TopAppBarParams) this.captured;
                    EmptyModifier emptyModifier3 = EmptyModifier.INSTANCE;
                    RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(horizontalArrangement2, verticalAlignment2, composerImpl3, 54);
                    int keyHash3 = Long.hashCode(composerImpl3.OoooO);
                    CompositionLocalMap scope3 = composerImpl3.OooOO0o();
                    Modifier materialized3 = ModifierMaterializer.materialize(composerImpl3, emptyModifier3);
                    UiNode.Companion.getClass();
                    LocalDefaultSupplier localDefaultSupplier3 = UiNodeCompanion.CONSTRUCTOR;
                    composerImpl3.OooooOo();
                    if (composerImpl3.OoooO0O) {
                        composerImpl3.OooOO0O(localDefaultSupplier3);
                    } else {
                        composerImpl3.o00o0O();
                    }
                    ComposeNode.set(composerImpl3, UiNodeCompanion.SET_MEASURE_POLICY, rowMeasurePolicy2);
                    ComposeNode.set(composerImpl3, UiNodeCompanion.SET_LOCALS, scope3);
                    ViewPropertySetter viewPropertySetter3 = UiNodeCompanion.SET_KEY_HASH;
                    if (composerImpl3.OoooO0O || !ValueEquality.isEqual(composerImpl3.Oooo(), keyHash3)) {
                        AnalyticsLogger.applyKeyHash(keyHash3, composerImpl3, keyHash3, viewPropertySetter3);
                    }
                    ComposeNode.set(composerImpl3, UiNodeCompanion.SET_MODIFIER, materialized3);
                    WeightModifier weightModifier2 = WeightModifier.INSTANCE;
                    topAppBarParams.rowContent.invoke(weightModifier2, composerImpl3, 6);
                    composerImpl3.OooOOOo(true);
                } else {
                    composerImpl3.o000oOoO();
                }
                break;
            }
        }
        // Every kind returns the same unit value.
        return Unit.INSTANCE;
    }
}
