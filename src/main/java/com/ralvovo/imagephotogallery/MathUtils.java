/*
 * Static helpers called directly by the gallery's UI, serialization, storage and graphics code;
 * apart from the constant tables set up in the static initializer, the methods share no state. One
 * group does modular arithmetic on ten-limb long arrays (alternating 26-bit and 25-bit limbs):
 * fromBytes unpacks 32 bytes into limbs, and addFieldElements, subtractFieldElements, multiply and
 * square combine limb arrays. multiply and square pass their 19 raw coefficients to reduce, which
 * uses reduceCoefficients to carry them back into range, and toBytes fully reduces and packs a
 * result. The remaining groups wrap Compose composables and modifiers, animation-state defaults,
 * linear-light colour blending, Matrix conversion and 4x4 inversion, shape-feature matching,
 * kotlinx.serialization name lookup, coroutine context and exception delivery, and DataStore
 * construction.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIcon_androidKt;

import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.Feature;
import androidx.graphics.shapes.ProgressableFeature;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.widget.EdgeEffect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MathUtils {
    /**
     * A zero-length array holds nothing that can change, so this single instance can be shared.
     */
    public static final Continuation2[] EMPTY_HB_ARRAY = new Continuation2[0];
    public static final LinkedEntry DEFAULT_STATE;
    /**
     * Byte index where each limb starts in the 32-byte encoding; limb k begins at bit 8 *
     * BYTE_OFFSETS[k] + BIT_SHIFTS[k]. For example, limb 1 starts at 8 * 3 + 2 = 26, right after
     * limb 0's 26 bits, and limb 2 starts at 8 * 6 + 3 = 51 = 26 + 25.
     */
    public static final int[] BYTE_OFFSETS;
    public static final int[] BIT_SHIFTS;
    /**
     * Indexed by limb parity: even limbs keep 26 bits (2^26 - 1) and odd limbs keep 25 bits (2^25
     * - 1), matching LIMB_BITS.
     */
    public static final int[] BIT_MASKS;

    /**
     * Width of each limb by parity; an even limb k carries at 2^26 and an odd limb at 2^25, so ten
     * limbs span 5 * 26 + 5 * 25 = 255 bits.
     */
    public static final int[] LIMB_BITS;
    /**
     * Key under which getJsonElementIndex stores each descriptor's lazily built name-to-index map
     * in the Json schema cache.
     */
    public static final kotlinx.serialization.json.internal.DescriptorSchemaCache.Key SMALL_POOL;
    public static final PointerIcon CACHE_1000;
    public static final PointerIcon CACHE_1008;
    public static final PointerIcon CACHE_1002;

    public static final long[] EMPTY_LONGS;


    static {
        LinkedEntry parent = null;
        // Shared entry that has no parent and a fresh payload.
        DEFAULT_STATE = new LinkedEntry(parent, new EntryPayload());
        BYTE_OFFSETS = new int[] {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
        BIT_SHIFTS = new int[] {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
        BIT_MASKS = new int[] {67108863, 33554431};
        LIMB_BITS = new int[] {26, 25};
        SMALL_POOL = kotlinx.serialization.json.internal.JsonNamesMapKt.getJsonDeserializationNamesKey();
        // Pointer icons are created once here and reused instead of being built on each use.
        CACHE_1000 = PointerIcon_androidKt.PointerIcon(1000);
        PointerIcon_androidKt.PointerIcon(1007);
        CACHE_1008 = PointerIcon_androidKt.PointerIcon(1008);
        CACHE_1002 = PointerIcon_androidKt.PointerIcon(1002);

        EMPTY_LONGS = new long[0];
    }

    /**
     * The context-menu area around selectable content: on a touch screen it only composes the
     * content (no menu is shown around it).
     */
    public static final void renderMenuArea(SelectionHandler manager, ComposableEffectHolder content, Composer composer, int i) {
        composer.startRestartGroup(-1985516685);
        int i2 = i;
        // Bits 1-3 of i carry the caller's change state for manager; when they are all zero, the
        // composer is asked directly, recording 4 for changed and 2 for unchanged.
        if ((i & 6) == 0) {
            i2 |= composer.changed(manager) ? 4 : 2;
        }
        // Bits 4-6 do the same for content, with 32 meaning changed and 16 meaning unchanged.
        if ((i & 48) == 0) {
            i2 |= composer.changed(content) ? 32 : 16;
        }
        // The masked value equals 18 only when both parameters report unchanged (2 | 16) and bit 0
        // is clear; in that case shouldExecute may skip the body and reuse the previous output.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Shifting right by 3 moves content's change bits into the first-parameter slot, which
            // is where the invoked lambda reads them.
            content.invoke(composer, Integer.valueOf((i2 >> 3) & 14));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a restart lambda that re-runs this call with the same arguments, so
            // recomposition can redo this group alone; the trailing 1 tells it apart from
            // renderSurface's registration with 0.
            scope.updateScope(new ComposableDispatcher(manager, content, i, 1));
        }
    }

    /**
     * Lays content out through SimpleLayout. Only while surfaceParentLayoutInfo.isEnabled() does
     * it attach the gesture and toolbar chain built from continuations that capture
     * surfaceParentLayoutInfo; otherwise the plain Modifier.Companion is used and the content is
     * composed with no extra handlers.
     */
    public static final void renderSurface(SelectionHandler surfaceParentLayoutInfo, ComposableEffectHolder content, Composer composer, int i) {
        int i2;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1533506138);
        // Same change-bit encoding as renderMenuArea: 4 or 2 in bits 1-3 for the first parameter,
        // 32 or 16 in bits 4-6 for content.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(surfaceParentLayoutInfo) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // A replace group with a fixed key keeps the slots of the conditional modifier chain
            // separate from the surrounding restart group.
            composerImpl.startReplaceGroup(-885604480);
            // The content is laid out under the gesture modifier (foundation's SimpleLayout).
            androidx.compose.foundation.text.selection.SimpleLayoutKt.SimpleLayout(surfaceParentLayoutInfo.isEnabled() ? TextContextMenuModifiers.toolbarHandler(TextContextMenuModifiers.gestures(new SelectionStartContinuation(surfaceParentLayoutInfo, null)), surfaceParentLayoutInfo.stateKey, new DelayedSubmitContinuation(surfaceParentLayoutInfo, null), new ClearFlagContinuation(surfaceParentLayoutInfo, null), new TransformFunction(surfaceParentLayoutInfo, 2)) : Modifier.Companion, content, composerImpl, i2 & 112, 0);
            // Only content's change bits (mask 112) are forwarded to SimpleLayout, which takes
            // content as its second parameter.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableDispatcher(surfaceParentLayoutInfo, content, i, 0));
        }
    }

    /**
     * Two nulls compare equal, a null and a non-null compare unequal, and otherwise a's equals
     * decides, so a is never dereferenced when it is null.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    public static final boolean intEquals(int i, int i2) {
        return i == i2;
    }

    /**
     * Grows by roughly 1.5x plus one. For example, old 10 and min 12 give 10 + 5 + 1 = 16. If that
     * is still too small, minCapacity is rounded up to a power of two: old 4 and min 20 give 7,
     * then highestOneBit(19) << 1 = 32. A negative minCapacity means the caller's size calculation
     * overflowed.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Very large requests overflow to a negative value, for example highestOneBit(minCapacity
        // - 1) << 1 once minCapacity exceeds 2^30, and these are clamped to Integer.MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }


    /**
     * Estimates how far a fling at this velocity would travel, using a logarithmic decay model
     * scaled by screen density. The edge effect absorbs the velocity only when that distance fits
     * within the effect's current stretch times scaleFactor. The return value is the velocity
     * given to the effect, or 0 when none was absorbed.
     */
    public static float absorbEdgeEffect(EdgeEffect edgeEffect, float velocity, float scaleFactor, DensityScope density) {
        float friction = FlingConstants.scrollFriction;
        double physicalCoefficient = density.density() * 386.0878F * 160.0F * 0.84F;
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double frictionCoefficient = FlingConstants.scrollFriction * physicalCoefficient;
        // The log of the scaled speed relative to the friction term feeds the exponential on the
        // next line; a velocity of 0 gives log(0) = negative infinity, so flingDistance becomes 0.
        double log = Math.log(scaledVelocity / frictionCoefficient);
        float flingDistance = (float) (Math.exp(FlingConstants.flingDeceleration / FlingConstants.flingDecelerationOffset * log) * frictionCoefficient);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 31 getDistance is not called and the threshold is 0, so absorption happens
        // only when the computed distance is not positive.
        if (flingDistance <= (sdkInt >= 31 ? edgeEffect.getDistance() : 0.0f) * scaleFactor) {
            int absorbedVelocity = kotlin.math.MathKt.roundToInt(velocity);
            if (sdkInt >= 31) {
                edgeEffect.onAbsorb(absorbedVelocity);
            } else if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(absorbedVelocity);
            }
        } else {
            // Returning 0 reports that the edge effect took none of the velocity.
            velocity = 0.0f;
        }
        return velocity;
    }

    /**
     * Default-argument bridge: bit 0 of i replaces f with the animatable's current value, and bit
     * 1 replaces f2 with its current 1-D velocity. Frame time, finish time and the running flag
     * are always carried over unchanged.
     */
    public static AnimationState copyWithDefaults(AnimationState animatable, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = ((Number) animatable.getValue()).floatValue();
        }
        if ((i & 2) != 0) {
            f2 = ((AnimationVector1D) animatable.getVelocityVector()).getValue();
        }
        return AnimationStateKt.copy(animatable, f, f2, animatable.getLastFrameTimeNanos(), animatable.getFinishedTimeNanos(), animatable.isRunning());
    }

    /**
     * Bit 1 of i defaults the velocity to 0. Both timestamps start at Long.MIN_VALUE, which
     * Compose animation uses as the unspecified time, and the new state is not running.
     */
    public static AnimationState createAnimationState(float f, float f2, int i) {
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        return AnimationStateKt.AnimationState(f, f2, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Returns a resource Font built by ResourceFonts.create from the three arguments, an empty
     * FontVariation.Settings and a final 0.
     */
    public static androidx.compose.ui.text.font.Font createScrollState(int start, androidx.compose.ui.text.font.FontWeight scroller, int stagger) {
        return ResourceFonts.create(start, scroller, stagger, new androidx.compose.ui.text.font.FontVariation.Settings(), 0);
    }

    /**
     * adSource may be null, but adService, adType and adFormat are null-checked. Each file the
     * storage opens gets its own single-process coordinator, and adDuration is passed to
     * FileStorage as given.
     */
    public static androidx.datastore.core.DataStoreImpl createDataStore(androidx.datastore.core.Serializer adService, androidx.datastore.core.handlers.ReplaceFileCorruptionHandler adSource, List adType, kotlinx.coroutines.CoroutineScope adFormat, Function0 adDuration) {
        Intrinsics.checkNotNullParameter(adService, "serializer");
        Intrinsics.checkNotNullParameter(adType, "migrations");
        Intrinsics.checkNotNullParameter(adFormat, "scope");
        androidx.datastore.core.FileStorage storage = new androidx.datastore.core.FileStorage(adService, file -> androidx.datastore.core.InterProcessCoordinator_jvmKt.createSingleProcessCoordinator((java.io.File) file), adDuration);
        // A null adSource falls back to a handler that does nothing.
        androidx.datastore.core.CorruptionHandler handler = adSource == null ? new androidx.datastore.core.handlers.NoOpCorruptionHandler() : adSource;
        // All of adType's migrations are wrapped into one initializer, so the store receives a
        // one-element list.
        List migrations = kotlin.collections.CollectionsKt.listOf(androidx.datastore.core.DataMigrationInitializer.Companion.getInitializer(adType));
        return new androidx.datastore.core.DataStoreImpl(storage, migrations, handler, adFormat);
    }

    public static final KSerializer arraySerializer(KClass type, KSerializer elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return BuiltinSerializersKt.ArraySerializer(type, elementSerializer);
    }

    public static final KSerializer listSerializer(KSerializer elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    public static final KSerializer mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        return BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    /**
     * A serializer whose descriptor is already nullable is returned as is, which keeps a nullable
     * wrapper from being applied twice.
     */
    public static final KSerializer nullable(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        return !serializer.getDescriptor().isNullable() ? BuiltinSerializersKt.getNullable(serializer) : serializer;
    }

    /**
     * An alpha of exactly 1.0 returns the modifier unchanged, so no graphics layer is added; any
     * other value, including values just below 1, adds a layer.
     */
    public static final ColorFilterHolder withAlpha(ColorFilterHolder modifier, float alpha) {
        return alpha != 1.0f ? LayerElement.layerWithAlpha(modifier, alpha, null, 520187) : modifier;
    }

    /**
     * Asks for node to be drawn again. Stand-in: the in-tree modifier nodes have no owner that
     * schedules draw passes, so there is nothing to mark.
     */
    public static void invalidateDraw(DrawModifierNode node) {
    }

    /**
     * Brush variant: the colour slot is 0L and the final argument is 1, while backgroundColor
     * passes a real colour, a null brush and 2.
     */
    public static final ColorFilterHolder background(ColorFilterHolder modifier, androidx.compose.ui.graphics.Brush brush, OutlineShape shape, float alpha) {
        return modifier.then(new BackgroundElement(0L, brush, alpha, shape, 1));
    }

    /**
     * Bit 1 of defaults replaces shape with OutlineShape.RECTANGLE; alpha is always 1.0.
     */
    public static ColorFilterHolder backgroundWithDefaults(ColorFilterHolder modifier, androidx.compose.ui.graphics.Brush brush, OutlineShape shape, int defaults) {
        return background(modifier, brush, (defaults & 2) != 0 ? OutlineShape.RECTANGLE : shape, 1.0f);
    }

    /**
     * Always uses the rectangle shape.
     */
    public static ColorFilterHolder backgroundColorWithDefaults(long color, ColorFilterHolder modifier) {
        return backgroundColor(modifier, color, OutlineShape.RECTANGLE);
    }

    public static final ColorFilterHolder backgroundColor(ColorFilterHolder modifier, long color, OutlineShape shape) {
        return modifier.then(new BackgroundElement(color, null, 1.0f, shape, 2));
    }

    /**
     * Standard sRGB encoding: a linear segment up to 0.0031308, then a power of 1/2.4. For
     * example, 0.5 gives 0.5^0.41667 * 1.055 - 0.055, which is about 0.735.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * Inverse of linearToSrgb: a linear segment up to 0.04045, then a power of 2.4. For example,
     * 0.5 gives (0.555 / 1.055)^2.4, which is about 0.214.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Each long packs a float in its upper 32 bits and flags in bits 0 and 1. A value with bit 0
     * set sorts first. If bit 0 matches and either float is negative, the floats decide. Otherwise
     * a value with bit 1 set sorts first, and only then do the floats decide. A NaN difference
     * gives a signum of NaN, which the int cast turns into 0.
     */
    public static final int compareFloatBits(long value, long relativeValue) {
        boolean firstFlag = isFirstFlagSet(value);
        boolean otherFirstFlag = isFirstFlagSet(relativeValue);
        int signum = (int) Math.signum(unpackValue(value) - unpackValue(relativeValue));
        if (firstFlag != otherFirstFlag) {
            return firstFlag ? -1 : 1;
        } else if (Math.min(unpackValue(value), unpackValue(relativeValue)) < 0.0f) {
            return signum;
        } else {
            boolean secondFlag = isSecondFlagSet(value);
            boolean otherSecondFlag = isSecondFlagSet(relativeValue);
            if (secondFlag != otherSecondFlag) {
                return secondFlag ? -1 : 1;
            } else {
                return signum;
            }
        }
    }

    public static final boolean isFirstFlagSet(long value) {
        return (value & 1L) != 0L;
    }

    /**
     * Only the upper 32 bits are read, so the flag bits in the low word do not affect the value.
     */
    public static final float unpackValue(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final boolean isSecondFlagSet(long value) {
        return (value & 2L) != 0L;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Blends two ARGB ints in linear light: colour channels go through srgbToLinear, are combined,
     * and are encoded back, while alpha is combined without conversion. The early returns give
     * exactly start or stop for equal colours and for fractions at or beyond 0 and 1, so no
     * rounding error appears at the ends.
     */
    public static int lerpColor(float fraction, int start, int stop) {
        if (start == stop) {
            return start;
        }
        if (fraction <= 0.0f) {
            return start;
        }
        if (fraction >= 1.0f) {
            return stop;
        }
        // The arithmetic >> sign-extends colours whose alpha is 128 or more, but the & 255 mask
        // removes those copied bits.
        float alpha = ((start >> 24) & 255) / 255.0f;
        float red = srgbToLinear(((start >> 16) & 255) / 255.0f);
        float green = srgbToLinear(((start >> 8) & 255) / 255.0f);
        float blue = srgbToLinear((start & 255) / 255.0f);
        float alpha3 = ((stop >> 24) & 255) / 255.0f;
        float red3 = srgbToLinear(((stop >> 16) & 255) / 255.0f);
        float green3 = srgbToLinear(((stop >> 8) & 255) / 255.0f);
        float blue3 = srgbToLinear((stop & 255) / 255.0f);
        // Each channel is combined by GalleryHelpersKt.scaleAndOffset from the stop value, the
        // start value, fraction, and the start value again.
        float alpha2 = GalleryHelpersKt.scaleAndOffset(alpha3, alpha, fraction, alpha);
        float red2 = GalleryHelpersKt.scaleAndOffset(red3, red, fraction, red);
        float green2 = GalleryHelpersKt.scaleAndOffset(green3, green, fraction, green);
        float blue2 = GalleryHelpersKt.scaleAndOffset(blue3, blue, fraction, blue);
        float linear = linearToSrgb(red2) * 255.0f;
        float linear2 = linearToSrgb(green2) * 255.0f;
        float linear3 = linearToSrgb(blue2) * 255.0f;
        // Each channel is rounded back into its own byte: alpha in bits 24-31, red in 16-23, green
        // in 8-15 and blue in 0-7.
        return (Math.round(linear2) << 8) | (Math.round(alpha2 * 255.0f) << 24) | (Math.round(linear) << 16) | Math.round(linear3);
    }

    // Maps each feature of the first list to the closest feature of the second list, keeping their cyclic order.
    public static final ArrayList matchFeatures(List marker36, List marker362) {
        Intrinsics.checkNotNullParameter(marker36, "f1");
        Intrinsics.checkNotNullParameter(marker362, "f2");
        // The first feature of marker36 is anchored to its nearest entry in marker362; an empty
        // marker362 makes this throw NoSuchElementException.
        IntIterator iterator = new IntRange(0, marker362.size() - 1).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int bestIndex = iterator.nextInt();
        if (iterator.hasNext()) {
            float bestDistance = featureDistance(((ProgressableFeature) marker36.get(0)).getFeature(), ((ProgressableFeature) marker362.get(bestIndex)).getFeature());
            do {
                int candidate = iterator.nextInt();
                float distance = featureDistance(((ProgressableFeature) marker36.get(0)).getFeature(), ((ProgressableFeature) marker362.get(candidate)).getFeature());
                // The strict comparison keeps the earliest index when distances tie.
                if (Float.compare(bestDistance, distance) > 0) {
                    bestIndex = candidate;
                    bestDistance = distance;
                }
            } while (iterator.hasNext());
        }
        int firstCount = marker36.size();
        int secondCount = marker362.size();
        ArrayList result = kotlin.collections.CollectionsKt.arrayListOf(new ProgressableFeature[]{(ProgressableFeature) marker362.get(bestIndex)});
        int lastIndex = bestIndex;
        // Later features search from one past the previous match up to bestIndex - (firstCount -
        // i), adding secondCount when that bound is not past lastIndex. This leaves one distinct
        // slot for each feature still to be matched. For example, with 3 and 5 features and
        // bestIndex 2: i = 1 searches 3..5, and if 4 wins, i = 2 searches 5..6, which is indices 0
        // and 1 after the modulo.
        for (int i = 1; i < firstCount; i++) {
            int rangeEnd = bestIndex - (firstCount - i);
            if (rangeEnd <= lastIndex) {
                rangeEnd += secondCount;
            }
            IntIterator candidates = new IntRange(++lastIndex, rangeEnd).iterator();
            // The range is empty when marker36 has more features than marker362 can supply. For
            // example, with 3 and 2 features and bestIndex 0, i = 1 searches 1..0 and throws.
            if (!candidates.hasNext()) {
                throw new NoSuchElementException();
            }
            lastIndex = candidates.nextInt();
            if (candidates.hasNext()) {
                float bestDistance = featureDistance(((ProgressableFeature) marker36.get(i)).getFeature(), ((ProgressableFeature) marker362.get(lastIndex % secondCount)).getFeature());
                do {
                    int candidate = candidates.nextInt();
                    float distance = featureDistance(((ProgressableFeature) marker36.get(i)).getFeature(), ((ProgressableFeature) marker362.get(candidate % secondCount)).getFeature());
                    if (Float.compare(bestDistance, distance) > 0) {
                        lastIndex = candidate;
                        bestDistance = distance;
                    }
                } while (candidates.hasNext());
            }
            // Indices that ran past the end are folded back with the modulo.
            result.add(marker362.get(lastIndex % secondCount));
        }
        return result;
    }

    /**
     * Two corners of opposite convexity get Float.MAX_VALUE, so the matcher chooses any other
     * pairing first. Otherwise the result is the squared distance between midpoints, each taken
     * between the start anchor of a feature's first cubic and the end anchor of its last. For
     * example, centres (1, 0) and (4, 4) give 9 + 16 = 25. A feature with no cubics makes first or
     * last throw.
     */
    public static final float featureDistance(Feature first, Feature second) {
        Intrinsics.checkNotNullParameter(first, "f1");
        Intrinsics.checkNotNullParameter(second, "f2");
        if ((first instanceof Feature.Corner) && (second instanceof Feature.Corner) && ((Feature.Corner) first).getConvex() != ((Feature.Corner) second).getConvex()) {
            return Float.MAX_VALUE;
        }
        List list = first.getCubics();
        float centerX1 = (((Cubic) kotlin.collections.CollectionsKt.last(list)).getAnchor1X() + ((Cubic) kotlin.collections.CollectionsKt.first(list)).getAnchor0X()) / 2.0f;
        float centerY1 = (((Cubic) kotlin.collections.CollectionsKt.last(list)).getAnchor1Y() + ((Cubic) kotlin.collections.CollectionsKt.first(list)).getAnchor0Y()) / 2.0f;
        List list2 = second.getCubics();
        float centerX2 = (((Cubic) kotlin.collections.CollectionsKt.last(list2)).getAnchor1X() + ((Cubic) kotlin.collections.CollectionsKt.first(list2)).getAnchor0X()) / 2.0f;
        float centerY2 = (((Cubic) kotlin.collections.CollectionsKt.last(list2)).getAnchor1Y() + ((Cubic) kotlin.collections.CollectionsKt.first(list2)).getAnchor0Y()) / 2.0f;
        float dx = centerX1 - centerX2;
        float dy = centerY1 - centerY2;
        return (dy * dy) + (dx * dx);
    }

    public static void writeNodeFrame(LayoutContext composeNode, HostRef composeNode2, androidx.constraintlayout.core.state.WidgetFrame node) {
        // Frames whose visibility is 8 are not placed.
        if (node.visibility == 8) {
            return;
        }

        // When every transform field is NaN, meaning none is set, the node is placed without a
        // layer; x goes in the high 32 bits and y in the low 32 bits of the packed offset.
        if (Float.isNaN(node.pivotX) && Float.isNaN(node.pivotY) && Float.isNaN(node.rotationX) && Float.isNaN(node.rotationY) && Float.isNaN(node.rotationZ) && Float.isNaN(node.translationZ) && Float.isNaN(node.scaleX) && Float.isNaN(node.scaleY) && Float.isNaN(node.alpha)) {
            LayoutContext.placeAt(composeNode, composeNode2, (long) (node.left - 0) << 32 | (node.top - 0) & 0xffffffffL);
            return;
        }
        // Otherwise the node is placed with a layer built from the frame, and a NaN translationZ
        // becomes 0 for the z argument.
        composeNode.placeWithLayer(composeNode2, node.left - 0, node.top - 0, Float.isNaN(node.translationZ) ? 0.0f : node.translationZ, new LayerBlock(node, 12));
    }

    // Fully reduces the ten 25/26-bit limbs and packs them into 32 little-endian bytes.
    public static byte[] toBytes(long[] input) {
        // Works on a copy of the first ten limbs, so the caller's array is left unchanged.
        long[] limbs = Arrays.copyOf(input, 10);
        // Borrow phase: for a negative limb, (value >> 31) & value is the limb itself, and for a
        // non-negative limb below 2^31 it is 0. So carry is positive only for negative limbs,
        // which it lifts into range by borrowing from the next limb. For example, -5 with 26 bits
        // gives carry 1, the limb becomes 2^26 - 5, and limb 1 drops by 1.
        for (int pass = 0; pass < 2; pass++) {
            for (int j = 0; j < 9; ) {
                long value = limbs[j];
                int bits = LIMB_BITS[j & 1];
                int carry = -(int) (((value >> 31) & value) >> bits);
                limbs[j] = value + (carry << bits);
                j++;
                limbs[j] -= (long) carry;
            }
            // A borrow taken at the top weighs 2^255, which is congruent to 19, so limb 0 is
            // reduced by 19 times the carry.
            long top = limbs[9];
            int carry = -(int) (((top >> 31) & top) >> 25);
            limbs[9] = top + (carry << 25);
            limbs[0] -= (long) (carry * 19);
        }
        // The fold above can make limb 0 negative again, so it borrows once more from limb 1.
        long first = limbs[0];
        int firstCarry = -(int) (((first >> 31) & first) >> 26);
        limbs[0] = first + (firstCarry << 26);
        limbs[1] -= (long) firstCarry;
        // With every limb now non-negative, plain shift-and-mask carries move the excess up; two
        // passes let a carry set off by the first pass settle.
        for (int pass = 0; pass < 2; pass++) {
            for (int j = 0; j < 9; ) {
                long value = limbs[j];
                int parity = j & 1;
                int carry = (int) (value >> LIMB_BITS[parity]);
                limbs[j] = value & BIT_MASKS[parity];
                j++;
                limbs[j] += (long) carry;
            }
        }
        // Bits above 25 in limb 9 are folded into limb 0 times 19, for the same 2^255 reason.
        long last = limbs[9];
        limbs[9] = last & 0x1ffffffL;
        limbs[0] += (long) ((int) (last >> 25) * 19);
        // Constant-time test of whether the value is at least 2^255 - 19: mask is all ones only
        // when limb 0 is at least 2^26 - 19 (67108845) and every other limb equals its full mask.
        int mask = ~(((int) limbs[0] - 67108845) >> 31);
        for (int k = 1; k < 10; k++) {
            // diff is all ones only when the limb equals its mask; the shift-and-AND steps fold
            // all 32 bits into bit 31, and >> 31 spreads that bit across the word.
            int diff = ~((int) limbs[k] ^ BIT_MASKS[k & 1]);
            int mask16 = diff & (diff << 16);
            int mask8 = mask16 & (mask16 << 8);
            int mask4 = mask8 & (mask8 << 4);
            int mask2 = mask4 & (mask4 << 2);
            mask &= (mask2 & (mask2 << 1)) >> 31;
        }
        // When mask is set, the modulus is subtracted limb by limb (2^26 - 19 from limb 0 and the
        // full masks from the rest), which leaves the canonical value below 2^255 - 19.
        limbs[0] -= (long) (0x3ffffed & mask);
        long highMask = 0x1ffffff & mask;
        limbs[1] = limbs[1] - highMask;
        for (int k = 2; k < 10; k += 2) {
            limbs[k] -= (long) (0x3ffffff & mask);
            limbs[k + 1] -= highMask;
        }
        // Each limb is shifted to its bit position within its starting byte; at most 26 bits plus
        // a shift of 6 fit in the four bytes written for it.
        for (int k = 0; k < 10; k++) {
            limbs[k] <<= BIT_SHIFTS[k];
        }
        byte[] bytes = new byte[32];
        for (int k = 0; k < 10; k++) {
            int offset = BYTE_OFFSETS[k];
            long value = limbs[k];
            // OR rather than assignment is needed because neighbouring limbs share a byte; for
            // example, limb 0's top 2 bits sit in bits 0-1 of byte 3, and limb 1 fills bits 2-7.
            bytes[offset] = (byte) (int) (bytes[offset] | value & 0xffL);
            bytes[offset + 1] = (byte) (int) (bytes[offset + 1] | value >> 8 & 0xffL);
            bytes[offset + 2] = (byte) (int) (bytes[offset + 2] | value >> 16 & 0xffL);
            bytes[offset + 3] = (byte) (int) (bytes[offset + 3] | value >> 24 & 0xffL);
        }
        return bytes;
    }

    /**
     * Inverse of toBytes: each limb is read as a little-endian 32-bit word at its byte offset,
     * shifted down by its bit offset and masked to 26 or 25 bits. bytes must hold at least 32
     * entries, and the top bit of byte 31 falls outside limb 9's 25 bits and is ignored.
     */
    public static long[] fromBytes(byte[] bytes) {
        long[] limbs = new long[10];
        int i = 0;
        while (true) {
            int[] offsets = BYTE_OFFSETS;
            if (i < offsets.length) {
                int offset = offsets[i];
                limbs[i] = ((long) (((255 & bytes[offset]) | ((255 & bytes[offset + 1]) << 8) | ((255 & bytes[offset + 2]) << 16) | ((255 & bytes[offset + 3]) << 24)) >> BIT_SHIFTS[i])) & ((long) BIT_MASKS[i & 1]);
                i++;
            } else {
                return limbs;
            }
        }
    }

    /**
     * Schoolbook product into 19 coefficients. Odd limbs sit half a bit above a 25.5-bit grid, so
     * any product of two odd-indexed limbs is doubled. For example, a1 * b1 weighs 2^52, while
     * coefficient 2 weighs 2^51, hence a1 * 2 * b1. Limbs must be small enough that each
     * coefficient sum fits in a long.
     */
    public static void multiply(long[] output, long[] in1, long[] in2) {
        long a0 = in1[0];
        long a1 = in1[1];
        long a2 = in1[2];
        long a3 = in1[3];
        long a4 = in1[4];
        long a5 = in1[5];
        long a6 = in1[6];
        long a7 = in1[7];
        long a8 = in1[8];
        long a9 = in1[9];
        long b0 = in2[0];
        long b1 = in2[1];
        long b2 = in2[2];
        long b3 = in2[3];
        long b4 = in2[4];
        long b5 = in2[5];
        long b6 = in2[6];
        long b7 = in2[7];
        long b8 = in2[8];
        long b9 = in2[9];
        reduce(new long[]{a0 * b0,
                a1 * b0 + a0 * b1,
                a2 * b0 + (a0 * b2 + a1 * 2L * b1),
                a3 * b0 + (a0 * b3 + (a2 * b1 + a1 * b2)),
                a4 * b0 + (a0 * b4 + ((a3 * b1 + a1 * b3) * 2L + a2 * b2)),
                a5 * b0 + (a0 * b5 + (a4 * b1 + (a1 * b4 + (a3 * b2 + a2 * b3)))),
                a6 * b0 + (a0 * b6 + (a4 * b2 + (a2 * b4 + (a5 * b1 + (a1 * b5 + a3 * b3)) * 2L))),
                a7 * b0 + (a0 * b7 + (a6 * b1 + (a1 * b6 + (a5 * b2 + (a2 * b5 + (a4 * b3 + a3 * b4)))))),
                a8 * b0 + (a0 * b8 + (a6 * b2 + (a2 * b6 + ((a7 * b1 + (a1 * b7 + (a5 * b3 + a3 * b5))) * 2L + a4 * b4)))),
                b0 * a9 + (a0 * b9 + (a8 * b1 + (a1 * b8 + (a7 * b2 + (a2 * b7 + (a6 * b3 + (a3 * b6 + (a5 * b4 + a4 * b5)))))))),
                a8 * b2 + (a2 * b8 + (a6 * b4 + (a4 * b6 + (b1 * a9 + (a1 * b9 + (a7 * b3 + (a3 * b7 + a5 * b5)))) * 2L))),
                b2 * a9 + (a2 * b9 + (a8 * b3 + (a3 * b8 + (a7 * b4 + (a4 * b7 + (a6 * b5 + a5 * b6)))))),
                a8 * b4 + (a4 * b8 + ((b3 * a9 + (a3 * b9 + (a7 * b5 + a5 * b7))) * 2L + a6 * b6)),
                b4 * a9 + (a4 * b9 + (a8 * b5 + (a5 * b8 + (a7 * b6 + a6 * b7)))),
                a8 * b6 + (a6 * b8 + (b5 * a9 + (a5 * b9 + a7 * b7)) * 2L),
                b6 * a9 + (a6 * b9 + (a8 * b7 + a7 * b8)),
                (b7 * a9 + a7 * b9) * 2L + a8 * b8,
                b8 * a9 + a8 * b9,
                a9 * 2L * b9}, output);
    }

    /**
     * Same layout as multiply with a == b: each cross term ai * aj appears twice and is written
     * once times 2, and the odd-by-odd terms are doubled again, as in a1 * 4 * a3.
     */
    public static void square(long[] output, long[] input) {
        long a0 = input[0];
        long twoA0 = a0 * 2L;
        long a1 = input[1];
        long a2 = input[2];
        long a3 = input[3];
        long a4 = input[4];
        long a5 = input[5];
        long a6 = input[6];
        long a7 = input[7];
        long a8 = input[8];
        long a9 = input[9];
        reduce(new long[]{a0 * a0, twoA0 * a1, (a0 * a2 + a1 * a1) * 2L, (a0 * a3 + a1 * a2) * 2L,
                twoA0 * a4 + (a1 * 4L * a3 + a2 * a2), (a0 * a5 + (a1 * a4 + a2 * a3)) * 2L,
                (a1 * 2L * a5 + (a0 * a6 + (a2 * a4 + a3 * a3))) * 2L, (a0 * a7 + (a1 * a6 + (a2 * a5 + a3 * a4))) * 2L,
                ((a3 * a5 + a1 * a7) * 2L + (a0 * a8 + a2 * a6)) * 2L + a4 * a4,
                (a0 * a9 + (a1 * a8 + (a2 * a7 + (a3 * a6 + a4 * a5)))) * 2L,
                ((a1 * a9 + a3 * a7) * 2L + (a2 * a8 + (a4 * a6 + a5 * a5))) * 2L,
                (a2 * a9 + (a3 * a8 + (a4 * a7 + a5 * a6))) * 2L, ((a3 * a9 + a5 * a7) * 2L + a4 * a8) * 2L + a6 * a6,
                (a4 * a9 + (a5 * a8 + a6 * a7)) * 2L, (a5 * 2L * a9 + (a6 * a8 + a7 * a7)) * 2L,
                (a6 * a9 + a7 * a8) * 2L, a7 * 4L * a9 + a8 * a8, a8 * 2L * a9, 2L * a9 * a9}, output);
    }

    // Folds the upper nine coefficients back in (2^255 = 19) and writes the ten reduced limbs to output.
    public static void reduce(long[] product, long[] output) {
        // Shorter products are zero-padded to 19 entries so that index 18 and the scratch slot 10
        // used by reduceCoefficients exist.
        if (product.length != 19) {
            long[] expanded = new long[19];
            System.arraycopy(product, 0, expanded, 0, product.length);
            product = expanded;
        }
        // 16 + 2 + 1 adds 19 times coefficient 10 + k into coefficient k, because that coefficient
        // weighs 2^255 times as much.
        product[8] = product[8] + (16 * product[18]);
        product[8] = product[8] + (2 * product[18]);
        product[8] = product[8] + product[18];
        product[7] = product[7] + (16 * product[17]);
        product[7] = product[7] + (2 * product[17]);
        product[7] = product[7] + product[17];
        product[6] = product[6] + (16 * product[16]);
        product[6] = product[6] + (2 * product[16]);
        product[6] = product[6] + product[16];
        product[5] = product[5] + (16 * product[15]);
        product[5] = product[5] + (2 * product[15]);
        product[5] = product[5] + product[15];
        product[4] = product[4] + (16 * product[14]);
        product[4] = product[4] + (2 * product[14]);
        product[4] = product[4] + product[14];
        product[3] = product[3] + (16 * product[13]);
        product[3] = product[3] + (2 * product[13]);
        product[3] = product[3] + product[13];
        product[2] = product[2] + (16 * product[12]);
        product[2] = product[2] + (2 * product[12]);
        product[2] = product[2] + product[12];
        product[1] = product[1] + (16 * product[11]);
        product[1] = product[1] + (2 * product[11]);
        product[1] = product[1] + product[11];
        product[0] = product[0] + (16 * product[10]);
        product[0] = product[0] + (2 * product[10]);
        product[0] = product[0] + product[10];
        // Carries bring every limb back to 26 or 25 bits before the first ten are copied to
        // output.
        reduceCoefficients(product);
        System.arraycopy(product, 0, output, 0, 10);
    }

    /**
     * Carries pairwise with truncating division instead of shifts, so a negative limb keeps its
     * sign with a bounded size; for example, -67108865 / 2^26 = -1 leaves -1 in the limb. limbs
     * must have at least 11 entries.
     */
    public static void reduceCoefficients(long[] limbs) {
        // Slot 10 was already folded into limb 0 by reduce, so it is cleared to collect the carry
        // out of limb 9.
        limbs[10] = 0;
        int i = 0;
        while (i < 10) {
            long value = limbs[i];
            long carry = value / 67108864;
            limbs[i] = value - (carry << 26);
            int next = i + 1;
            limbs[next] = limbs[next] + carry;
            long highCarry = limbs[next] / 33554432;
            limbs[next] = limbs[next] - (highCarry << 25);
            i += 2;
            limbs[i] = limbs[i] + highCarry;
        }
        // The carry out of limb 9 weighs 2^255 and is folded into limb 0 times 19.
        limbs[0] = limbs[0] + (16 * limbs[10]);
        limbs[0] = limbs[0] + (2 * limbs[10]);
        limbs[0] = limbs[0] + limbs[10];
        limbs[10] = 0;
        // The fold can push limb 0 past 26 bits again, so one last carry moves into limb 1.
        long finalCarry = limbs[0] / 67108864;
        limbs[0] = limbs[0] - (finalCarry << 26);
        limbs[1] = limbs[1] + finalCarry;
    }

    /**
     * Inverts by cofactors built from the 2x2 determinants of the first two rows of four (a0-a5)
     * and the last two (b0-b5). It returns false and leaves output untouched when either array has
     * fewer than 16 entries or the determinant is exactly 0. Every input is read into locals
     * first, so output may be the same array as src.
     */
    public static final boolean invertMatrix4x4(float[] src, float[] output) {
        boolean z = false;
        if (src.length >= 16 && output.length >= 16) {
            float m00 = src[0];
            float m01 = src[1];
            float m02 = src[2];
            float m03 = src[3];
            float m10 = src[4];
            float m11 = src[5];
            float m12 = src[6];
            float m13 = src[7];
            float m20 = src[8];
            float m21 = src[9];
            float m22 = src[10];
            float m23 = src[11];
            float m30 = src[12];
            float m31 = src[13];
            float m32 = src[14];
            float m33 = src[15];
            float a0 = m00 * m11 - m01 * m10;
            float a1 = m00 * m12 - m02 * m10;
            float a2 = m00 * m13 - m03 * m10;
            float a3 = m01 * m12 - m02 * m11;
            float a4 = m01 * m13 - m03 * m11;
            float a5 = m02 * m13 - m03 * m12;
            float b0 = m20 * m31 - m21 * m30;
            float b1 = m20 * m32 - m22 * m30;
            float b2 = m20 * m33 - m23 * m30;
            float b3 = m21 * m32 - m22 * m31;
            float b4 = m21 * m33 - m23 * m31;
            float b5 = m22 * m33 - m23 * m32;
            float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
            if (det != 0.0f) {
                float invDet = 1.0f / det;
                output[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet;
                output[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet;
                output[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet;
                output[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet;
                float negM10 = -m10;
                output[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet;
                output[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet;
                float negM30 = -m30;
                output[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet;
                output[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet;
                output[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet;
                output[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet;
                output[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet;
                output[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet;
                output[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet;
                output[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet;
                output[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet;
                output[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet;
            }
            if (det != 0.0f) {
                z = true;
            }
        }
        return z;
    }

    public static void log(int priority, IOException e, String message, Object... args) {
        // String.format is applied only when args are given, so a message that contains % and is
        // passed without args is logged literally.
        if (args.length > 0) {
            message = String.format(message, args);
        }
        // With an exception, a null message is replaced by the exception's own message, and the
        // stack trace is appended after a newline.
        if (e != null) {
            if (message == null) {
                message = e.getMessage();
            }
            message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(e));
        }
        Log.println(priority, "wq1", message);
    }

    /**
     * Expands the 3x3 row-major Matrix values into 16 column-major entries in place, so fArr needs
     * at least 16 entries. The 2D translation goes to entries 12 and 13, the perspective row to 3,
     * 7 and 15, and the z axis is identity. For example, a translation of (5, 7) gives fArr[12] =
     * 5 and fArr[13] = 7.
     */
    public static final void toFourByFourValues(Matrix matrix, float[] fArr) {
        matrix.getValues(fArr);
        float v0 = fArr[0];
        float v1 = fArr[1];
        float v2 = fArr[2];
        float v3 = fArr[3];
        float v4 = fArr[4];
        float v5 = fArr[5];
        float v6 = fArr[6];
        float v7 = fArr[7];
        float v8 = fArr[8];
        fArr[0] = v0;
        fArr[1] = v3;
        fArr[2] = 0.0f;
        fArr[3] = v6;
        fArr[4] = v1;
        fArr[5] = v4;
        fArr[6] = 0.0f;
        fArr[7] = v7;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 1.0f;
        fArr[11] = 0.0f;
        fArr[12] = v2;
        fArr[13] = v5;
        fArr[14] = 0.0f;
        fArr[15] = v8;
    }

    /**
     * Reverse of toFourByFourValues: the nine 3x3 values are gathered from the 4x4 layout into
     * fArr[0..8] for setValues, then those nine slots are restored, so on return fArr still holds
     * the 4x4 matrix. Entries 9-11 and 14 are not read.
     */
    public static final void transposeMatrixValues(Matrix matrix, float[] fArr) {
        float v0 = fArr[0];
        float v1 = fArr[1];
        float v2 = fArr[2];
        float v3 = fArr[3];
        float v4 = fArr[4];
        float v5 = fArr[5];
        float v6 = fArr[6];
        float v7 = fArr[7];
        float v8 = fArr[8];
        float v12 = fArr[12];
        float v13 = fArr[13];
        float v15 = fArr[15];
        fArr[0] = v0;
        fArr[1] = v4;
        fArr[2] = v12;
        fArr[3] = v1;
        fArr[4] = v5;
        fArr[5] = v13;
        fArr[6] = v3;
        fArr[7] = v7;
        fArr[8] = v15;
        matrix.setValues(fArr);
        fArr[0] = v0;
        fArr[1] = v1;
        fArr[2] = v2;
        fArr[3] = v3;
        fArr[4] = v4;
        fArr[5] = v5;
        fArr[6] = v6;
        fArr[7] = v7;
        fArr[8] = v8;
    }

    /**
     * Limb-wise with no carries, so limbs may grow or become negative; multiply, square and
     * toBytes take such limbs as input.
     */
    public static void subtractFieldElements(long[] results, long[] lefts, long[] rights) {
        for (int i = 0; i < 10; i++) {
            results[i] = lefts[i] - rights[i];
        }
    }
    public static void addFieldElements(long[] results, long[] lefts, long[] rights) {
        for (int i = 0; i < 10; i++) {
            results[i] = lefts[i] + rights[i];
        }
    }

    /**
     * Looks for the nearest ancestor modifier node of kind 0x400 that is a PairItem, searching
     * this layout node and then its parents. If that ancestor uses the same beyondBoundsPolicy, or
     * no policy exists, the result is null. Otherwise the policy's laid-out interval is grown one
     * item at a time, and block is called after each remeasure until it returns non-null.
     */
    public static final Object visitAncestors(PairItem item, int direction, Function1 block) {
        if (!item.getNode().isAttached()) {
            Preconditions2.throwIllegalState("visitAncestors called on an unattached node");
        }
        // The search starts at the item's parent node within its own chain.
        LayoutNode node = item.getNode().getParent$ui();
        DepthSortedNode layoutNode = ComposableFunctions.layoutNodeOf(item);
        int searchDirection;
        int extended;
        Object result;
        LayoutNode found;
        search:
        while (true) {
            searchDirection = 1;
            extended = 0;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The head's aggregate child kind set allows a whole layout node to be skipped when
            // none of its nodes has kind 0x400.
            if ((layoutNode.nodes.head.getAggregateChildKindSet$ui() & 0x400) != 0) {
                for (; node != null; node = node.getParent$ui()) {
                    if ((node.getKindSet$ui() & 0x400) != 0) {
                        found = node;
                        IndexMap stack = null;
                        while (found != null) {
                            if (found instanceof PairItem) {
                                break search;
                            }
                            // A delegating container's delegates are scanned: a single match is
                            // followed directly, while two or more are pushed on a stack that
                            // grows from 16 slots.
                            if ((found.getKindSet$ui() & 0x400) != 0 && found instanceof ContainerNode) {
                                LayoutNode child = ((ContainerNode) found).delegate;
                                int count = 0;
                                for (; child != null; child = child.getChild$ui()) {
                                    if ((child.getKindSet$ui() & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new IndexMap(new LayoutNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // When there is no single delegate to follow, the next candidate is
                            // popped from the stack.
                            found = ComposableFunctions.popNode(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and starts again from the tail of its chain.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    node = chain.tail;
                    continue;
                }
            }
            node = null;
        }
        PairItem closestAncestor = (PairItem) found;
        // An ancestor with the same policy means block is not called here and null is returned.
        if (closestAncestor != null && Intrinsics.areEqual(closestAncestor.beyondBoundsPolicy(), item.beyondBoundsPolicy())) {
            return null;
        }
        LazyListMeasurePolicy policy = item.beyondBoundsPolicy();
        if (policy != null) {
            // Directions 3 to 6 are passed through unchanged, 1 becomes 2 and 2 keeps the initial
            // 1; any other value throws.
            if (direction == 5) {
                searchDirection = 5;
            } else if (direction == 6) {
                searchDirection = 6;
            } else if (direction == 3) {
                searchDirection = 3;
            } else if (direction == 4) {
                searchDirection = 4;
            } else if (direction == 1) {
                searchDirection = 2;
            } else if (direction != 2) {
                throw new IllegalStateException("Unsupported direction for beyond bounds layout");
            }
            if (policy.state.getItemCount() > 0 && policy.state.getHasVisibleItems() && policy.isAttached()) {
                // Growth starts at the last placed index when the policy lays out beyond bounds in
                // this direction, and at the first placed index otherwise.
                int startIndex = policy.shouldLayoutBeyondBounds(searchDirection) ? policy.state.getLastPlacedIndex() : policy.state.getFirstPlacedIndex();
                DrawState drawState = new DrawState();
                Interval interval = new Interval(startIndex, startIndex);
                policy.itemProvider.intervals.add(interval);
                drawState.value = interval;
                // At most twice the viewport's item count, capped by the total. For example, 5
                // items per viewport and 7 items give min(10, 7) = 7 steps.
                int limit = policy.state.itemsPerViewport() * 2;
                int itemCount = policy.state.getItemCount();
                if (limit > itemCount) {
                    limit = itemCount;
                }
                // Extends the laid-out interval one item at a time until the block returns a result.
                for (; result == null && policy.canScrollInDirection((Interval) drawState.value, searchDirection) && extended < limit; result = block.invoke(new StateCondition(policy, drawState, searchDirection))) {
                    Interval current = (Interval) drawState.value;
                    int start = current.start;
                    boolean forward = policy.shouldLayoutBeyondBounds(searchDirection);
                    int end = current.end;
                    if (forward) {
                        end++;
                    } else {
                        start--;
                    }
                    Interval next = new Interval(start, end);
                    // The new interval is added before the old one is removed, so at least one
                    // interval stays registered between the two calls.
                    policy.itemProvider.intervals.add(next);
                    policy.itemProvider.intervals.remove((Interval) drawState.value);
                    drawState.value = next;
                    extended++;
                    ComposableFunctions.layoutNodeOf(policy).forceRemeasure();
                }
                BeyondBoundsInfo prefsProvider = policy.itemProvider;
                // Whether the loop ended on a result, an edge or the limit, the interval is
                // removed and a remeasure is forced so the extra items are dropped.
                prefsProvider.intervals.remove((Interval) drawState.value);
                ComposableFunctions.layoutNodeOf(policy).forceRemeasure();
            } else {
                result = block.invoke(LazyListMeasurePolicy.MEASURE_POLICY);
            }
        }
        return result;
    }

    /**
     * Installs the context's thread-local elements, runs block with a continuation wrapped in that
     * context, and restores the previous thread state in finally, even when block throws. A
     * suspended result is returned as is.
     */
    public static final Object withCoroutineContext(CoroutineContext coroutineContext, Object receiver, Object countOrElement, TwoArgFunction block, Continuation2 continuation) {
        Object previous = ContextHelpers.updateThreadContext(coroutineContext, countOrElement);
        Object result;
        try {
            ContinuationWrapper continuationWrapper = new ContinuationWrapper(continuation, coroutineContext);
            // A block that is not a ContinuationImpl2 goes through invokeUnintercepted; otherwise
            // it is checked as a two-argument function and invoked directly.
            if (!(block instanceof ContinuationImpl2)) {
                result = ContextHelpers.invokeUnintercepted(block, receiver, continuationWrapper);
            } else {
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, continuationWrapper);
            }
        } finally {
            ContextHelpers.restoreThreadContext(coroutineContext, previous);
        }
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    /**
     * An empty list gives the shared empty list and one element gives a singleton list. Larger
     * lists are copied before being wrapped, so later changes to the source do not show through.
     */
    public static final List toImmutableList(List list) {
        int size = list.size();
        return size != 0
                ? size != 1 ? Collections.unmodifiableList(new ArrayList<>(list))
                : Collections.singletonList(kotlin.collections.CollectionsKt.first(list)) : kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Same size-based choice as toImmutableList; copying into a LinkedHashMap keeps the source's
     * iteration order.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        Map result;
        if (size != 0) {
            if (size != 1) {
                result = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                Map.Entry entry = (Map.Entry) kotlin.collections.CollectionsKt.first((Iterable) map.entrySet());
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            result = kotlin.collections.MapsKt.emptyMap();
        }
        return result;
    }

    /**
     * Each platform handler is called in turn. If one fails, its failure, wrapped with the
     * original exception attached as suppressed unless the two are the same object, goes to the
     * current thread's uncaught handler, and the loop moves on. Afterwards the original exception,
     * tagged with a diagnostic context entry, is always delivered to that handler.
     */
    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable exception) {
        for (kotlinx.coroutines.CoroutineExceptionHandler handler : kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(coroutineContext, exception);
            } catch (Throwable failure) {
                if (exception != failure) {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", failure);
                    kotlin.ExceptionsKt.addSuppressed(runtimeException, exception);
                    failure = runtimeException;
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, failure);
            }
        }
        try {
            // Attaching the diagnostic entry is best effort; a failure here is ignored so the
            // exception below is still delivered.
            kotlin.ExceptionsKt.addSuppressed(exception, new kotlinx.coroutines.internal.DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable ignored) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    public static final void requireJsonEnum(kotlinx.serialization.json.Json translationJson, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(translationJson, "json");
        Intrinsics.areEqual(serialDescriptor.getKind(), SizeSpec.SIZE_SMALL);
    }

    /**
     * Returns the element index for name, or -3 (notFound) when no match exists.
     */
    public static final int getJsonElementIndex(SerialDescriptor siteLogin, kotlinx.serialization.json.Json translationJson, String siteName) {
        Intrinsics.checkNotNullParameter(siteLogin, "<this>");
        Intrinsics.checkNotNullParameter(translationJson, "json");
        Intrinsics.checkNotNullParameter(siteName, "name");
        kotlinx.serialization.json.JsonConfiguration settings = translationJson.getConfiguration();
        boolean caseInsensitive = settings.getDecodeEnumsCaseInsensitive();
        kotlinx.serialization.json.internal.DescriptorSchemaCache.Key pool = SMALL_POOL;
        int notFound = -3;
        kotlinx.serialization.json.internal.DescriptorSchemaCache contentInfoWrapper = translationJson.get_schemaCache$kotlinx_serialization_json();
        // Case-insensitive enum decoding lowercases with Locale.ROOT, so the result does not
        // depend on the device locale. The lookup then uses only the cached name map and never
        // getElementIndex.
        if (caseInsensitive && Intrinsics.areEqual(siteLogin.getKind(), SerialKind.ENUM.INSTANCE)) {
            String lowerName = siteName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            TapListener tapListener = new TapListener(13, siteLogin, translationJson);
            // The map is built by the TapListener on first use and stored in the schema cache
            // under SMALL_POOL, so later lookups for the same descriptor reuse it.
            Object cacheHolder = contentInfoWrapper.get(siteLogin, pool);
            if (cacheHolder == null) {
                cacheHolder = tapListener.invoke();
                contentInfoWrapper.set(siteLogin, pool, cacheHolder);
            }
            Integer index = (Integer) ((Map) cacheHolder).get(lowerName);
            return index != null ? index.intValue() : notFound;
        }
        requireJsonEnum(translationJson, siteLogin);
        int elementIndex = siteLogin.getElementIndex(siteName);
        // A direct hit is returned at once; alternative names are consulted only after a miss, and
        // only when the configuration enables them.
        if (elementIndex != -3) {
            return elementIndex;
        }
        if (!settings.getUseAlternativeNames()) {
            return elementIndex;
        }
        TapListener tapListener = new TapListener(13, siteLogin, translationJson);
        Object cacheHolder = contentInfoWrapper.get(siteLogin, pool);
        if (cacheHolder == null) {
            cacheHolder = tapListener.invoke();
            contentInfoWrapper.set(siteLogin, pool, cacheHolder);
        }
        Integer index = (Integer) ((Map) cacheHolder).get(siteName);
        return index != null ? index.intValue() : notFound;
    }

    public static final int getJsonElementIndexOrThrow(SerialDescriptor descriptorRef, kotlinx.serialization.json.Json json, String name, String suffix) {
        Intrinsics.checkNotNullParameter(descriptorRef, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        // Turns the -3 miss into an exception that names the descriptor, the requested name and
        // the caller's suffix.
        int jsonElementIndex = getJsonElementIndex(descriptorRef, json, name);
        if (jsonElementIndex == -3) {
            throw new InvalidArgumentException(descriptorRef.getSerialName() + " does not contain element with name '" + name + '\'' + suffix);
        }
        return jsonElementIndex;
    }

    /**
     * Records name -> element index i while building an alias map. A name already present throws a
     * SerializationException naming both elements, with the label "enum value" for enum
     * descriptors and "property" otherwise.
     */
    public static final void putUniqueName(LinkedHashMap linkedHashMap, SerialDescriptor serialDescriptor, String name, int i) {
        String kind = Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
        if (linkedHashMap.containsKey(name)) {
            String message = "The suggested name '" + name + "' for " + kind + ' ' + serialDescriptor.getElementName(i) + " is already one of the names for " + kind + ' ' + serialDescriptor.getElementName(((Number) kotlin.collections.MapsKt.getValue(linkedHashMap, name)).intValue()) + " in " + serialDescriptor;
            Intrinsics.checkNotNullParameter(message, "message");
            throw new SerializationException(message);
        }
        linkedHashMap.put(name, Integer.valueOf(i));
    }

    /**
     * Links each measurable to the constraint reference whose id is its layout id's toString, and
     * sets the measurable as the view of the reference and the companion of its widget. A
     * measurable with no layout id gets a new Object whose default toString is used as the id.
     */
    public static final void bindNodeValues(androidx.constraintlayout.core.state.State baselineContext, List sourceStats) {
        int size = sourceStats.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) sourceStats.get(i);
            Object layoutId = androidx.compose.ui.layout.LayoutIdKt.getLayoutId(measurable);
            if (layoutId == null) {
                measurable.getParentData();
                layoutId = new Object();
            }

            String id = layoutId.toString();
            androidx.constraintlayout.core.state.ConstraintReference node = baselineContext.constraints(id);
            if (node != null) {
                node.setView(measurable);
                androidx.constraintlayout.core.widgets.ConstraintWidget container = node.getConstraintWidget();
                if (container != null) {
                    container.setCompanionWidget(measurable);
                }
            }
            measurable.getParentData();
        }
    }
}
