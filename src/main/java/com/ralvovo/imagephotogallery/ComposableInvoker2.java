/*
 * Stores every argument of one ComposableHelpers.alertDialog call so that the call can be run
 * later as a two-argument function taking a Composer and an Integer.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Forwards every captured argument, in constructor order, to ComposableHelpers.alertDialog.
 */
public final class ComposableInvoker2 implements TwoArgFunction {
    public final TwoArgFunction placeholder;

    /**
     * Each argument is kept unchanged in a final field of the same name, and nothing is checked
     * here, so a null reference is stored and reaches alertDialog only when invoke runs.
     */
    public ComposableInvoker2(Function0 modifier, TwoArgFunction leadingIcon, ColorFilterHolder textStyle, TwoArgFunction trailingIcon, TwoArgFunction label, TwoArgFunction placeholder, TwoArgFunction supportingText, OutlineFactory colors, long color1, long color2, long color3, long color4, float alpha, DialogProperties content, int changed, int changed2, int defaults) {
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.textStyle = textStyle;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.colors = colors;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.alpha = alpha;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    public final Function0 modifier;
    public final TwoArgFunction leadingIcon;
    public final ColorFilterHolder textStyle;
    public final TwoArgFunction trailingIcon;
    public final TwoArgFunction label;
    public final TwoArgFunction supportingText;
    public final OutlineFactory colors;

    public final long color1;

    public final long color2;

    public final long color3;

    public final long color4;

    public final float alpha;

    public final DialogProperties content;

    public final int changed;

    public final int changed2;

    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer argument is passed on as alertDialog's Composer, and the Integer argument
        // is only unboxed; its value is ignored.
        Composer marker20 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets its lowest bit set, so changed 0 is handed on as 1.
        // changed2 goes through updateChangedFlags unmodified, and defaults is passed raw.
        int changedFlags = ComposerUtils.updateChangedFlags(changed | 1);
        int changedFlags2 = ComposerUtils.updateChangedFlags(changed2);
        DialogProperties content = this.content;
        int i2 = this.defaults;
        // Arguments keep constructor order, with the Composer inserted after content and the three
        // flag words last.
        ComposableHelpers.alertDialog(
                this.modifier,
                this.leadingIcon,
                this.textStyle,
                this.trailingIcon,
                this.label,
                this.placeholder,
                this.supportingText,
                this.colors,
                this.color1,
                this.color2,
                this.color3,
                this.color4,
                this.alpha,
                content,
                marker20,
                changedFlags,
                changedFlags2,
                i2);
        return Unit.INSTANCE;
    }
}
