/*
 * Renders composable content inside a box whose scale, alpha and semantics animate depending on
 * whether the from and to markers are equal. invoke is the composable body. It first decides from
 * the change flags whether to run at all. It then remembers, in a fixed slot order, a
 * LambdaDispatcher supplier, two Animatables with effects that drive them, and a semantics lambda.
 * The animated scale and alpha feed a graphics layer modifier, semantics are attached on top, and
 * a layout node with a top-start box policy is emitted around the caller's content lambda.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class AnimatedIconContent implements ThreeArgFunction {
    public final Marker22 fromValue;
    public final Marker22 toValue;
    public final IconAnimSpec spec;
    public final String label;

    public AnimatedIconContent(Marker22 marker22, Marker22 marker222, IconAnimSpec iconAnimSpec, String str) {
        this.fromValue = marker22;
        this.toValue = marker222;
        this.spec = iconAnimSpec;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TwoArgFunction twoArgFunction = (TwoArgFunction) obj;
        Composer marker20 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If neither bit 2 nor bit 4 is set, the caller did not say whether the content lambda
        // changed, so the composer is asked: 4 marks it changed and 2 marks it the same.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) marker20).changedInstance(twoArgFunction) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16. The body is skipped only when the result is exactly
        // 18, that is, bits 2 and 16 are set and the force bit 1 is clear.
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) marker20;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Marker22 target = this.toValue;
            Marker22 initial = this.fromValue;
            boolean unchanged = ObjectChecks.areEqual(initial, target);
            Dispatcher4 effectsSpec = AnimationRunner.motionSpec(MotionToken.FastEffects, composer);
            boolean initialChanged = composer.changed(initial);
            IconAnimSpec animSpec = this.spec;
            boolean specChanged = initialChanged | composer.changedInstance(animSpec);
            // Each rememberedValue call reads the next slot of this group, so the order of the
            // remember blocks below must stay fixed. SharedValues.sharedInstance is treated as the
            // empty-slot marker.
            Object remembered = composer.rememberedValue();
            Object empty = SharedValues.sharedInstance;
            // The supplier is rebuilt on first composition and whenever the initial marker or the
            // spec instance changes.
            if (specChanged || remembered == empty) {
                remembered = new LambdaDispatcher(22, initial, animSpec);
                composer.updateRememberedValue(remembered);
            }
            Function0 supplier2 = (Function0) remembered;

            // Alpha: fully visible unless the icon stays the same
            Object alphaSlot = composer.rememberedValue();
            if (alphaSlot == empty) {
                // The start value is chosen only when the slot is empty. Later flips of unchanged
                // do not recreate the animatable and reach it only through the effect below.
                alphaSlot = ComposableFunctions.createAnimatable(!unchanged ? 1.0f : 0.0f);
                composer.updateRememberedValue(alphaSlot);
            }
            FloatSetter alphaSetter = (FloatSetter) alphaSlot;
            Boolean alphaKey = unchanged;
            // The fade effect is rebuilt when the animatable, the unchanged flag, the effects spec
            // or the supplier changes. It is then handed to launchEffect with unchanged as its
            // key.
            boolean alphaChanged = composer.changedInstance(alphaSetter) | composer.changed(unchanged)
                    | composer.changedInstance(effectsSpec) | composer.changed(supplier2);
            Object alphaEffect = composer.rememberedValue();
            if (alphaChanged || alphaEffect == empty) {
                FadeAnimationEffect fadeEffect = new FadeAnimationEffect(alphaSetter, unchanged, effectsSpec, supplier2, null);
                composer.updateRememberedValue(fadeEffect);
                alphaEffect = fadeEffect;
            }
            ArrayUtils.launchEffect(composer, (TwoArgFunction) alphaEffect, alphaKey);
            AnimatedFloat alpha = alphaSetter.state;

            // Scale: shrinks to 0.8 when the icon stays the same
            Dispatcher4 spatialSpec = AnimationRunner.motionSpec(MotionToken.FastSpatial, composer);
            Object scaleSlot = composer.rememberedValue();
            if (scaleSlot == empty) {
                // Follows the same pattern as alpha, but is driven by the FastSpatial spec and
                // does not depend on the supplier.
                scaleSlot = ComposableFunctions.createAnimatable(!unchanged ? 1.0f : 0.8f);
                composer.updateRememberedValue(scaleSlot);
            }
            FloatSetter scaleSetter = (FloatSetter) scaleSlot;
            Boolean scaleKey = unchanged;
            boolean scaleChanged = composer.changedInstance(scaleSetter) | composer.changed(unchanged)
                    | composer.changedInstance(spatialSpec);
            Object scaleEffect = composer.rememberedValue();
            if (scaleChanged || scaleEffect == empty) {
                scaleEffect = new ScaleAnimationEffect(scaleSetter, unchanged, spatialSpec, null);
                composer.updateRememberedValue(scaleEffect);
            }
            ArrayUtils.launchEffect(composer, (TwoArgFunction) scaleEffect, scaleKey);
            AnimatedFloat scale = scaleSetter.state;

            // Scale is read once for each axis, so the horizontal and vertical scale are always
            // equal.
            ColorFilterHolder layer = CursorCloser.graphicsLayer(((Number) scale.valueState.getValue()).floatValue(),
                    ((Number) scale.valueState.getValue()).floatValue(), ((Number) alpha.valueState.getValue()).floatValue(), 0.0f,
                    null, 131064);
            boolean labelChanged = composer.changed(unchanged) | composer.changed(initial);
            String str = this.label;
            boolean semanticsChanged = labelChanged | composer.changed(str);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsChanged || semanticsSlot == empty) {
                // The semantics lambda captures the label, the initial marker and unchanged, so it
                // is recreated when any of them changes.
                semanticsSlot = new LabelSemanticsLambda(1, str, initial, unchanged);
                composer.updateRememberedValue(semanticsSlot);
            }
            ColorFilterHolder semanticsModifier = SemanticsModifiers.semantics(layer, false, (Function1) semanticsSlot);
            LayoutPolicy policy = BoxLayouts.boxPolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            ColorFilterHolder materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
            UiNodeHolder.INSTANCE.getClass();
            LocalDefaultSupplier localDefaultSupplier = UiNodeSetters.nodeFactory;
            // A node is created with the UiNodeSetters factory only while inserting. On
            // recomposition the existing node is reused and its measure policy, locals, key hash
            // and modifier are applied again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(localDefaultSupplier);
            } else {
                composer.useNode();
            }
            NodeUpdater.applyValue(composer, UiNodeSetters.setMeasurePolicy, policy);
            NodeUpdater.applyValue(composer, UiNodeSetters.setScopeMap, scope);
            ViewPropertySetter viewPropertySetter = UiNodeSetters.setCompositeKeyHash;
            // The composite key hash is written on insertion, or when the value in the slot
            // differs from the current hash.
            if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                AnalyticsLogger.applyCompositeKeyHash(keyHash, composer, keyHash, viewPropertySetter);
            }
            NodeUpdater.applyValue(composer, UiNodeSetters.setModifier, materialized);
            // The content receives only bits 2, 4 and 8 of the flags; the force bit 1 is dropped.
            twoArgFunction.invoke(composer, intValue & 0xe);
            composer.endNode(true);
        } else {
            // When skipped, the composer jumps past this group and keeps its previous nodes and
            // slots.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
