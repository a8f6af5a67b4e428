/*
 * Composable body for a surface-like container that hosts content. On each call it either skips,
 * when the changed bits show nothing to redo, or builds a modifier chain. That chain adds the
 * surface color at the given elevation, a size converted from dp to pixels, a remembered
 * conditional modifier and a remembered pointer-input handler. It then emits one layout node with
 * a top-start box measure policy and sets its composition locals, key hash and modifier. Finally
 * it composes the content lambda inside that node before closing it.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ClickableContentLambda implements TwoArgFunction {

    public final ColorFilterHolder modifier;
    public final OutlineFactory state;
    public final long color;
    public final float elevation;
    public final BorderSpec shape;
    public final float sizeDp;
    public final ComposableEffectHolder content;

    public ClickableContentLambda(
            ColorFilterHolder modifier,
            OutlineFactory state,
            long color,
            float elevation,
            BorderSpec shape,
            float sizeDp,
            ComposableEffectHolder content) {
        this.modifier = modifier;
        this.state = state;
        this.color = color;
        this.elevation = elevation;
        this.shape = shape;
        this.sizeDp = sizeDp;
        this.content = content;
    }

    /**
     * changed is an Int bitmask from the caller. When its low two bits are 2 the composer may
     * skip, so changed 6 (binary 110) can skip, while 0 or 1 always runs the body.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changed2 = ((Number) changed).intValue();
        Composer composerImpl = (Composer) composer2;
        if (composerImpl.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {

            long elevationColor = SurfaceUtils.surfaceColorAtElevation(color, elevation, composerImpl);

            // LocalDensity converts sizeDp to pixels; at density 2.0, 4 dp gives 8 px.
            float radius = ((Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).toPx(sizeDp);

            ColorFilterHolder finalModifier = SurfaceUtils.surface(modifier, state, elevationColor, shape, radius);

            boolean remember = false;
            // Remembered slots are read in a fixed order on every pass, so these two
            // rememberedValue calls must keep their order. The SharedValues sentinel means a slot
            // is still empty, so each value is stored once, on first composition.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = SharedValues.sharedInstance;
            if (rememberedValue == empty) {
                Object element = new PropertyMapAction(2);
                composerImpl.updateRememberedValue(element);
                rememberedValue = element;
            }

            // remember is false here, and it is passed as the condition for applying the
            // remembered function.
            ColorFilterHolder visibilityModifier = PropertyMapUtils.conditionalThen(
                    finalModifier,
                    remember,
                    (Function1) rememberedValue);

            Object rememberedHandler = composerImpl.rememberedValue();
            if (rememberedHandler == empty) {
                rememberedHandler = UnitPointerHandler.THIRD;
                composerImpl.updateRememberedValue(rememberedHandler);
            }

            // The key is the constant Unit.INSTANCE, so a key change never restarts the pointer
            // handler.
            ColorFilterHolder dimensionsModifier = PointerInputModifiers.pointerInput(
                    visibilityModifier,
                    Unit.INSTANCE,
                    (PointerInputEventHandler) rememberedHandler);

            LayoutMeasurePolicy noRippleHostView = BoxLayout.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
            int viewId = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ColorFilterHolder composedModifier = ModifierMaterializer.materialize(composerImpl, dimensionsModifier);

            UiNode.COMPANION.getClass();
            LocalDefaultSupplier set = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // A node is created only while inserting; on later passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(set);
            } else {
                composerImpl.useNode();
            }
            CoroutineIntrinsics.applySetter(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, noRippleHostView);
            CoroutineIntrinsics.applySetter(composerImpl, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP, compositionLocalMap);
            KeyHashSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written on insertion or when it differs from the remembered one, so
            // an unchanged node skips this setter.
            if (composerImpl.getInserting() || !Preconditions2.areEqual(composerImpl.rememberedValue(), viewId)) {
                AnalyticsLogger.applyKeyHash(viewId, composerImpl, viewId, keyHashSetter);
            }
            CoroutineIntrinsics.applySetter(composerImpl, UiNodeSetters.SET_MODIFIER, composedModifier);

            Integer zeroIndex = 0;
            // Passing 0 as the changed mask gives the content no change information from this
            // call.
            content.invoke(composerImpl, zeroIndex);

            // endNode closes the node opened by startReusableNode, after the content has emitted
            // its children into it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
