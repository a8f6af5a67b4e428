package com.ralvovo.imagephotogallery;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.Function;
import java.util.function.Supplier;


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
                // BrokenOutputStream's supplier form: the message is ignored.
                return ((Supplier) target).get();
            case 1:
                // BrokenOutputStream's exception form: always the same exception.
                return (IOException) target;
            case 2:
                // BrokenOutputStream's throwable form: always the same throwable.
                return (Throwable) target;
            case 3:
                // DynamicColor.fromArgb's palette: fixed, whatever the scheme.
                return (TonalPalette) target;
            case 4:
                // DynamicColor.fromArgb's tone: the color's own tone, whatever the scheme.
                return Double.valueOf(((Hct) target).getTone());
            case 5:
                // Gives the path from target to input, for example /a against /a/b/c yields b/c.
                return ((Path) target).relativize((Path) input);
        }
        // Any selector outside 0 to 5 ends up here.
        // TemperatureCache's sort key: the color's raw temperature, as its cache stores it.
        return Double.valueOf(TemperatureCache.rawTemperature((Hct) input));
    }
}
