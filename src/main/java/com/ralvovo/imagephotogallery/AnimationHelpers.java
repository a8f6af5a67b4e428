/*
 * Compose animation helpers. animateDp and animateFloat fill in omitted arguments from bits of i2,
 * choose a spring spec and a converter, and pass everything to animateInternal. animateInternal
 * keeps its state in the composer's remembered slots, which it reads in a fixed order: a state
 * holder, a FloatSetter seeded with the first target, an event channel, a side-effect callback
 * over the channel and target, and an effect block. Because slots are positional, every
 * composition must read them in that same order.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class AnimationHelpers {

    /**
     * Shared default spec. animateFloat compares against it by identity to decide whether to swap
     * in a remembered spring with a 0.01 threshold.
     */
    public static final Dispatcher4 DEFAULT_SPRING_SPEC = CompositionReader.spring(0.0F, 0.0f, null,7);
    public static final Dispatcher4 DP_SPRING_SPEC;

    static {
        Object defaults = AnimationDefaults.instance;
        DP_SPRING_SPEC = CompositionReader.spring(0.0f, 0.0f, new FloatWrapper2(0.4f),3);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    public static final ValueHolder6 animateDp(float f2, Label animationSpec,
                                                   String str, Composer composer, int i, int i2) {
        Label target;
        // Bit 2 of i2 marks animationSpec as omitted and bit 4 marks the label as omitted; for
        // example, i2 = 6 takes both defaults.
        if ((i2 & 2) != 0) {
            target = DP_SPRING_SPEC;
        } else {
            target = animationSpec;
        }
        if ((i2 & 4) != 0) {
            str = "DpAnimation";
        }


        MediaTrack mapper = ComposableFunctions.DP_CONVERTER;
        FloatWrapper2 dpTo = new FloatWrapper2(f2);


        // The mask 57344 keeps bits 13 to 15 of the shifted caller flags. i2 = 8 makes
        // animateInternal drop the threshold, which is null here anyway.
        ValueHolder6 animateInternal = animateInternal(dpTo, mapper, target, null, str, null, composer, (i << 6) & 57344, 8);

        return animateInternal;
    }

    /**
     * Animates a float toward [targetValue]; a shared default spring is used when no spec is given.
     *
     * @param targetValue The target value of the animation
     * @param animationSpec The spec to be used for this animation.
     * @param label A label to differentiate from other animations.
     */
    public static final ValueHolder6 animateFloat(
            float targetValue,
            FloatTarget animationSpec,
            String label,
            Composer composer,
            int i,
            int i2) {
        int i3 = i;
        int i4 = i2 & 2;
        Mapper floatTarget;
        if (i4 != 0) {
            floatTarget = DEFAULT_SPRING_SPEC;
        } else {
            floatTarget = animationSpec;
        }
        if ((i2 & 8) != 0) {
            label = "FloatAnimation";
        }
        // Only the shared default instance is replaced; an explicitly passed spec, even an equal
        // one, is used as is.
        if (floatTarget == DEFAULT_SPRING_SPEC) {
            Composer state = (Composer) composer;
            // Each branch opens its own replaceable group with a distinct key, so the remembered
            // spring's slot never lines up with the other branch's slots.
            state.startReplaceableGroup(1144089983);
            Float f3 = Float.valueOf(0.01f);
            boolean changed = state.changed(f3);
            Object remembered = state.rememberedValue();
            // The spring is rebuilt when the threshold reports changed, or on first composition,
            // when the slot still holds the empty sentinel.
            if (changed || remembered == SharedValues.sharedInstance) {


                Object newSpec = CompositionReader.spring(0.0F, 0.0F, f3,3);

                state.updateRememberedValue(newSpec);
                remembered = newSpec;


            }
            Dispatcher4 spring = (Dispatcher4) remembered;
            state.endReplaceGroup();
            floatTarget = spring;

        } else {

            Composer state = (Composer) composer;
            state.startReplaceableGroup(1144199909);
            state.endReplaceGroup();

        }

        // Here bits 13 to 15 are kept after a shift of three. With i2 = 0, the 0.01 threshold
        // reaches animateInternal.
        int i5 = (i3 << 3) & 57344;

        ValueHolder6 l = animateInternal(targetValue, ComposableFunctions.FLOAT_CONVERTER, floatTarget, 0.01f, label, null, composer, i5, 0);
        return l;
    }


    public static final ValueHolder6 animateInternal(
            Object targetValue,
            MediaTrack converter,
            Mapper animationSpec,
            Float visibilityThreshold,
            String label,
            Function1 finishedListener,
            Composer marker2,
            int i,
            int i2) {


        Object spring;

        Object obj2 = SharedValues.sharedInstance;

        if ((i2 & 8) != 0) {
            visibilityThreshold = null;
        }

        Composer composer = (Composer) marker2;
        Object obj = composer.rememberedValue();

        // SharedValues.sharedInstance marks an empty slot, so this branch runs only on first
        // composition.
        if (obj == obj2) {


            spring = ComposeRestart.createState(null);


            composer.updateRememberedValue(spring);
        } else {
            spring = obj;


        }
        ValueHolder6 computedValue = (ComputedValue) spring;
        Object mApply = composer.rememberedValue();
        if (mApply == obj2) {
            FloatSetter mApply2 = new FloatSetter(targetValue, converter, visibilityThreshold);
            composer.updateRememberedValue(mApply2);
            mApply = mApply2;
        }

        FloatSetter num = (FloatSetter) mApply;

        ComputedValue current = ComposeRestart.rememberUpdated(finishedListener, composer);

        // A spring whose threshold differs is copied with the same damping and stiffness but the
        // given threshold. A spec of another type keeps its own.
        if (visibilityThreshold != null && (animationSpec instanceof Dispatcher4)) {
            Dispatcher4 mapply3 = (Dispatcher4) animationSpec;

            if (!ValueChecks.areEqual(mapply3.visibilityThreshold, visibilityThreshold)) {
                animationSpec = new Dispatcher4(mapply3.dampingRatio, mapply3.stiffness, visibilityThreshold);
            }
        }

        ComputedValue current2 = ComposeRestart.rememberUpdated(animationSpec, composer);

        Object obj4 = composer.rememberedValue();
        if (obj4 == obj2) {
            Object b = BaseComponent.createChannel(-1, 6, null);
            composer.updateRememberedValue(b);
            obj4 = b;
        }
        EventChannel channel = (EventChannel) obj4;

        // Bits 1 to 3 of i describe targetValue. If (i & 14) is 0, then 0 ^ 6 = 6 > 4 and the
        // composer compares the value. If (i & 6) is 4, it counts as changed. If (i & 14) is 2, it
        // counts as unchanged. A new channel also forces a rebuild.
        boolean changed = composer.changed(channel) | ((i & 14 ^ 6) > 4 && composer.changed(targetValue) || (i & 6) == 4);

        Object obj3 = composer.rememberedValue();
        if (changed || obj3 == obj2) {
            obj3 = new LambdaDispatcher(1, channel, targetValue);
            composer.updateRememberedValue(obj3);
        }
        EffectRunner.runSideEffect((Function0) obj3, composer);

        boolean effectChanged = composer.changed(channel) | composer.changed(num) | composer.changedInstance(current2) | composer.changedInstance(current);


        Object obj6 = composer.rememberedValue();

        Object obj7;
        // The block is rebuilt only when the channel, the setter or either updated holder changes,
        // so unchanged compositions pass the same block to launchEffect.
        if (effectChanged || obj6 == obj2) {
            obj7 = new AnimationEffectBlock(channel, num, current2, current, null);
            composer.updateRememberedValue(obj7);
        } else {
            obj7 = obj6;
        }


        EffectRunner.launchEffect(composer, (TwoArgFunction) obj7, channel);


        ValueHolder6 valueHolder6 = (ValueHolder6) computedValue.getValue();


        // The holder starts as null from createState, so the setter's internal state is returned
        // until a value is stored in the holder.
        if (valueHolder6 == null) {
            valueHolder6 = num.internalState;
        }
        return valueHolder6;
    }
}
