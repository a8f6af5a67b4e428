/*
 * Holds every argument of one TextInputField.render call and, when invoked with a Composer and an
 * Integer, repeats that call with the stored values and returns Unit. Three int fields are turned
 * into changed-flag words by ComposerUtils.updateChangedFlags on each invoke rather than at
 * construction, so the stored values stay exactly as given.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * All fields are final and set once, so every invoke passes the same references to render.
 */
public final class ComposeInvoker implements TwoArgFunction {
    public final String text;
    public final Function1 shape;
    public final ColorFilterHolder contentPadding;
    public final boolean enabled;
    public final boolean selected;
    public final TextStyle interactionSource;
    public final TwoArgFunction onClick;
    public final TwoArgFunction onLongClick;
    public final TwoArgFunction on;
    public final TwoArgFunction on2;
    public final TwoArgFunction on3;
    public final TwoArgFunction on4;
    public final TwoArgFunction on5;
    public final boolean selected3;
    public final VisualTransformation elementType;
    public final KeyboardOptions elementId;
    public final KeyboardActions fontFamily;
    public final boolean visible;
    public final int outputFrequency;
    public final int numChannels;
    public final MutableInteractionSource densityDpi;
    public final OutlineFactory screenDensity;
    public final FieldColors label;
    /**
     * configFlags, screenLayout and smallestScreenWidthDp never reach render as stored; invoke
     * feeds each through updateChangedFlags first.
     */
    public final int configFlags;
    public final int screenLayout;
    public final int smallestScreenWidthDp;
    /**
     * Passed to render unchanged as its last argument.
     */
    public final int screenWidthDp;

    /**
     * Stores each argument in the field of the same name with no checks, so null references reach
     * render as given.
     */
    public ComposeInvoker(String text, Function1 shape, ColorFilterHolder contentPadding, boolean enabled, boolean selected, TextStyle interactionSource, TwoArgFunction onClick, TwoArgFunction onLongClick, TwoArgFunction on, TwoArgFunction on2, TwoArgFunction on3, TwoArgFunction on4, TwoArgFunction on5, boolean selected3, VisualTransformation elementType, KeyboardOptions elementId, KeyboardActions fontFamily, boolean visible, int outputFrequency, int numChannels, MutableInteractionSource densityDpi, OutlineFactory screenDensity, FieldColors label, int configFlags, int screenLayout, int smallestScreenWidthDp, int screenWidthDp) {
        this.text = text;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.on = on;
        this.on2 = on2;
        this.on3 = on3;
        this.on4 = on4;
        this.on5 = on5;
        this.selected3 = selected3;
        this.elementType = elementType;
        this.elementId = elementId;
        this.fontFamily = fontFamily;
        this.visible = visible;
        this.outputFrequency = outputFrequency;
        this.numChannels = numChannels;
        this.densityDpi = densityDpi;
        this.screenDensity = screenDensity;
        this.label = label;
        this.configFlags = configFlags;
        this.screenLayout = screenLayout;
        this.smallestScreenWidthDp = smallestScreenWidthDp;
        this.screenWidthDp = screenWidthDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast throws ClassCastException for any other type; the second argument is
        // only cast and null-checked through getClass, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before conversion, so configFlags 6 becomes 7 while 7 stays 7; the
        // other two flag words get no extra bit.
        int changed = ComposerUtils.updateChangedFlags(this.configFlags | 1);
        int changed1 = ComposerUtils.updateChangedFlags(this.screenLayout);
        int changed2 = ComposerUtils.updateChangedFlags(this.smallestScreenWidthDp);
        FieldColors fieldColors = this.label;
        int defaults = this.screenWidthDp;
        // The fields up to label go to render in declaration order, followed by the composer and
        // the three converted flag words.
        TextInputField.render(this.text, this.shape, this.contentPadding, this.enabled, this.selected, this.interactionSource, this.onClick, this.onLongClick, this.on, this.on2, this.on3, this.on4, this.on5, this.selected3, this.elementType, this.elementId, this.fontFamily, this.visible, this.outputFrequency, this.numChannels, this.densityDpi, this.screenDensity, fieldColors, composer, changed, changed1, changed2, defaults);
        return Unit.INSTANCE;
    }
}
