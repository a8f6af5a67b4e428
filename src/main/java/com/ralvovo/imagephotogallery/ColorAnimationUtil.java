/*
 * Animates a color inside Compose by remembering a converter built for the color's color space,
 * then passing the color, converter, animation spec and label to the shared animateInternal
 * routine.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

public abstract class ColorAnimationUtil {
    public static final Dispatcher4 defaultAnimationSpec = ProxyFactory.createSpec(0.0f, 0.0f, null, 7);

    public static final Snapshot animateColor(long j, Mapper mapper, String str, Composer composer, int i, int i2) {
        // Bit 2 of i2 marks the spec as omitted, so the default spec is used, and bit 4 likewise
        // falls back to the label "ColorAnimation".
        if ((i2 & 2) != 0) {
            mapper = defaultAnimationSpec;
        }
        if ((i2 & 4) != 0) {
            str = "ColorAnimation";
        }
        Composer composerImpl = (Composer) composer;
        boolean changed = composerImpl.changed(Color2.getColorSpace(j));
        Object remembered = composerImpl.rememberedValue();
        // The converter is rebuilt only when the color space changes or nothing is remembered yet,
        // so animating between colors of one space reuses it.
        if (changed || remembered == EmptyMarker.instance) {
            remembered = new MediaTrack(ColorConverterFunction.INSTANCE, new ActionDispatcher4(Color2.getColorSpace(j), 10));
            composerImpl.updateRememberedValue(remembered);
        }
        // Shift the caller's change flags into the parameter slots of the animation call.
        int i3 = i << 6;
        // Bits 1–3 of i stay in place, bits 4–6 move up by three and bits 7–12 move up by six; for
        // example i = 0x10 contributes 0x80.
        return AnimationHelpers.animateInternal(new Color2(j), (MediaTrack) remembered, mapper, null, str, null, composerImpl, i & 0xe | i << 3 & 0x380 | 0xe000 & i3 | i3 & 0x70000, 8);
    }
}
