package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.ComposerImpl;

/**
 * Builds the scroll modifier inside a composition group. Slots must be read in the same order on
 * every call.
 */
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
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The group key must stay fixed, and every return must call finishGroup.
        composer.beginGroup(-2137546592);
        if (composer.currentLocal(CompositionLocals.layoutDirection) == LayoutDir.Rtl) {
            z = true;
        } else {
            z = false;
        }
        ScrollTracker scrollTracker = this.modifier;
        ObservableValue stateOrientation = scrollTracker.motion;
        // False only for horizontal scrolling in right-to-left layout.
        boolean z3 = (ScrollAxis) stateOrientation.getValue() == ScrollAxis.Vertical || !z;
        boolean z4 = composer.hasChanged(scrollTracker);
        Object factory = composer.nextSlot();
        EmptyMarker9 empty = SlotMarkers.empty;
        // Rebuilt when the tracker changes or the slot is empty; otherwise the stored factory is
        // reused.
        if (z4 || factory == empty) {
            factory = new SwitchLambda(scrollTracker, 23);
            composer.storeSlot(factory);
        }
        ValueState step = StateHelpers.rememberUpdated((NoArgFunction) factory, composer);
        Object derived = composer.nextSlot();
        // Created once and never replaced, even when the tracker changes; it reads through the
        // remembered step.
        if (derived == empty) {
            derived = new DerivedValue(new DelegateLambda(step, 6));
            composer.storeSlot(derived);
        }
        StateValue stateValue = (StateValue) derived;
        boolean z5 = composer.hasChanged(stateValue);
        boolean z6 = composer.hasChanged(scrollTracker);
        Object handler = composer.nextSlot();
        // Rebuilt when either the derived state or the tracker changes.
        if (z5 || z6 || handler == empty) {
            handler = new NestedScrollHandler(stateValue, scrollTracker);
            composer.storeSlot(handler);
        }
        NestedScrollHandler scrollHandler = (NestedScrollHandler) handler;
        ScrollAxis orientation = (ScrollAxis) stateOrientation.getValue();
        boolean z7 = this.enabled;
        // z2 stays true only when enabled and sizeAnimation's current value is nonzero.
        if (z7) {
            if (!(scrollTracker.sizeAnimation.currentValue() == 0.0f)) {
                NodeModifier result = ScrollModifiers.build(scrollHandler, orientation, z2, z3, this.flingBehavior);
                composer.finishGroup(false);
                return result;
            }
        }
        z2 = false;
        NodeModifier result = ScrollModifiers.build(scrollHandler, orientation, z2, z3, this.flingBehavior);
        composer.finishGroup(false);
        return result;
    }
}
