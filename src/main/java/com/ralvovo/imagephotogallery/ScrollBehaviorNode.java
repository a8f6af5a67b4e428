/*
 * Builds a scroll NodeModifier for a ScrollTracker inside one replaceable composition group. It
 * reads the layout direction, remembers a step function and a derived value built from it, then
 * remembers a NestedScrollHandler keyed on that value and the tracker. The handler, current
 * orientation and two computed flags go to ScrollModifiers.build.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;


public final class ScrollBehaviorNode implements ThreeArgFunction {
    public final ScrollTracker modifier;
    public final boolean enabled;
    public final CallbackMarker flingBehavior;

    public ScrollBehaviorNode(ScrollTracker scrollTracker, boolean z, CallbackMarker callbackMarker) {
        this.modifier = scrollTracker;
        this.enabled = z;
        this.flingBehavior = callbackMarker;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        boolean z;
        boolean z2 = true;
        Composer composer = (Composer) composerArg;
        composer.startReplaceableGroup(-2137546592);
        if (composer.consume(CompositionLocals.layoutDirection) == LayoutDir.Rtl) {
            z = true;
        } else {
            z = false;
        }
        ScrollTracker scrollTracker = this.modifier;
        ObservableValue stateOrientation = scrollTracker.motion;
        // False only when the axis is not vertical and the layout is right-to-left.
        boolean z3 = (ScrollAxis) stateOrientation.getValue() == ScrollAxis.Vertical || !z;
        boolean z4 = composer.changed(scrollTracker);
        Object factory = composer.rememberedValue();
        Object empty = SharedValues.sharedInstance;
        // Rebuilt when the tracker changes or when the slot still holds the shared empty marker,
        // as on first composition.
        if (z4 || factory == empty) {
            factory = new SwitchLambda(scrollTracker, 23);
            composer.updateRememberedValue(factory);
        }
        ValueState step = StateHelpers.rememberUpdated((kotlin.jvm.functions.Function1) factory, composer);
        Object derived = composer.rememberedValue();
        // Has no change key, so it is created once and then reused.
        if (derived == empty) {
            derived = new DerivedValue(new DelegateLambda(step, 6));
            composer.updateRememberedValue(derived);
        }
        StateValue stateValue = (StateValue) derived;
        boolean z5 = composer.changed(stateValue);
        boolean z6 = composer.changed(scrollTracker);
        Object handler = composer.rememberedValue();
        // Rebuilt when either the derived value or the tracker changes.
        if (z5 || z6 || handler == empty) {
            handler = new NestedScrollHandler(stateValue, scrollTracker);
            composer.updateRememberedValue(handler);
        }
        NestedScrollHandler scrollHandler = (NestedScrollHandler) handler;
        ScrollAxis orientation = (ScrollAxis) stateOrientation.getValue();
        boolean z7 = this.enabled;
        // The second flag stays true only when enabled and the size animation's current value is
        // nonzero; every other case resets it to false below.
        if (z7) {
            if (!(scrollTracker.sizeAnimation.currentValue() == 0.0f)) {
                NodeModifier result = ScrollModifiers.build(scrollHandler, orientation, z2, z3, this.flingBehavior);
                // Each return path closes the group opened at the top, which keeps the composer's
                // group starts and ends balanced.
                composer.endReplaceGroup();
                return result;
            }
        }
        z2 = false;
        NodeModifier result = ScrollModifiers.build(scrollHandler, orientation, z2, z3, this.flingBehavior);
        composer.endReplaceGroup();
        return result;
    }
}
