/*
 * Serves as a two-argument function that reruns BasicTextFieldContent.build. The first argument
 * must be a Composer and is passed straight to build. The second is unboxed as an Integer, but its
 * value is not used. Every captured field goes back to build in its constructor position, so the
 * stored state alone decides each rerun's inputs.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Captures every argument of one BasicTextFieldContent.build call so the same call can be made
 * again later with a fresh Composer; all fields are final, so every rerun uses the same inputs.
 */
public final class ConfigInvoker implements TwoArgFunction {
    public final String $gameName;
    public final Function1 $config;
    public final ColorFilterHolder $elementSpacing;
    public final boolean $resetOverride;
    public final boolean $overrideFlag;
    public final TextStyle $adOverlayStyle;
    public final KeyboardOptions $options;
    public final KeyboardActions $onDismiss;
    public final boolean $dialogCustomPadding;
    public final int $customPadding;
    public final int $newWidth;
    public final VisualTransformation $insets;
    public final Function1 $onAction;
    public final CallbackMarker $onConfirm;
    public final Painter $background;
    public final ThreeArgFunction $body;
    /**
     * Change mask from the first call; invoke updates only a local copy, so this field keeps its
     * first value across reruns.
     */
    public final int $$changed;
    /**
     * Mask of the parameters left at their defaults.
     */
    public final int $$default;

    /**
     * Stores each argument as given, with no checks, so a null stored here reaches build as null
     * on every rerun.
     */
    public ConfigInvoker(String gameName, Function1 config, ColorFilterHolder elementSpacing, boolean resetOverride, boolean overrideFlag, TextStyle adOverlayStyle, KeyboardOptions options, KeyboardActions onDismiss, boolean dialogCustomPadding, int customPadding, int newWidth, VisualTransformation insets, Function1 onAction, CallbackMarker onConfirm, Painter background, ThreeArgFunction body, int changed, int defaults) {
        this.$gameName = gameName;
        this.$config = config;
        this.$elementSpacing = elementSpacing;
        this.$resetOverride = resetOverride;
        this.$overrideFlag = overrideFlag;
        this.$adOverlayStyle = adOverlayStyle;
        this.$options = options;
        this.$onDismiss = onDismiss;
        this.$dialogCustomPadding = dialogCustomPadding;
        this.$customPadding = customPadding;
        this.$newWidth = newWidth;
        this.$insets = insets;
        this.$onAction = onAction;
        this.$onConfirm = onConfirm;
        this.$background = background;
        this.$body = body;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument other than a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of the stored changed mask is always set before it is updated. The defaults
        // mask is passed on exactly as stored.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = this.$$default;
        ThreeArgFunction threeArgFunction = this.$body;
        // Arguments follow constructor order, then the composer and the two masks. Adding a
        // parameter to build therefore means adding a field, a constructor argument and a slot
        // here, all in the same position.
        BasicTextFieldContent.build(this.$gameName, this.$config, this.$elementSpacing, this.$resetOverride, this.$overrideFlag, this.$adOverlayStyle, this.$options, this.$onDismiss, this.$dialogCustomPadding, this.$customPadding, this.$newWidth, this.$insets, this.$onAction, this.$onConfirm, this.$background, threeArgFunction, composer, updateChangedFlags, updateChangedFlags2);
        // Unit is returned whatever build produces.
        return Unit.INSTANCE;
    }
}
