package com.ralvovo.imagephotogallery;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.output.BrokenOutputStream;

/**
 * One Function class covers several call shapes: selector picks the call, target is the captured
 * value, input is the argument.
 */
public final class SwitchFunction2 implements Function {
    public final int selector;
    public final Object target;

    public SwitchFunction2(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Casts depend on the selector, so a mismatched target or input throws ClassCastException.
        switch (selector) {
            case 0:
                return BrokenOutputStream.OooOoO0((Supplier) target, (String) input);
            case 1:
                return BrokenOutputStream.OooO00o((IOException) target, (String) input);
            case 2:
                return BrokenOutputStream.OooOOo((String) input, (Throwable) target);
            case 3:
                return DynamicColor.OooO0O0((TonalPalette) target, (DynamicScheme) input);
            case 4:
                return DynamicColor.OooO00o((Hct) target, (DynamicScheme) input);
            case 5:
                // Gives the path from target to input, for example /a against /a/b/c yields b/c.
                return ((Path) target).relativize((Path) input);
        }
        // Any selector outside 0 to 5 ends up here.
        return TemperatureCache.OooO00o((TemperatureCache) target, (Hct) input);
    }
}
