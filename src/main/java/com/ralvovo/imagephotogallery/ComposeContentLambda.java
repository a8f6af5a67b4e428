/*
 * Captures every argument of one ComposeHelper.render call and replays them whenever it is invoked
 * with a Composer, always returning Unit. The constructor only stores values. invoke casts the
 * first argument to Composer, derives two change masks from the stored ints, and forwards
 * everything in render's own parameter order. The changed argument passed to invoke is unboxed but
 * not otherwise used, so each replay depends only on the captured state.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ComposeContentLambda implements TwoArgFunction {
   public final ComposableEffectHolder $colors;
   public final TwoArgFunction $content;
   public final int $defaultMark;
   public final boolean $enabled;
   public final TextStyle $focusAmount;
   public final TwoArgFunction $holder;
   public final TwoArgFunction $interactionSource;
   public final KeyboardActions $keyboardActions;
   public final MeasurementProvider $keyboardOptions;
   public final TwoArgFunction $label;
   public final TwoArgFunction $leadingIcon;
   public final boolean $readOnly;
   public final CharSequence $result;
   public final TwoArgFunction $shape;
   public final boolean $singleLine;
   public final TwoArgFunction $supportingText;
   public final TwoArgFunction $trailingIcon;
   public final int $value;
   public final Tag2 $visualTransformation;

   /**
    * The two trailing ints are not render arguments of their own. They become the two change masks
    * computed in invoke.
    */
   public ComposeContentLambda(CharSequence result, TwoArgFunction holder, TextStyle focusAmount, ComposableEffectHolder colors, TwoArgFunction label, TwoArgFunction supportingText, TwoArgFunction leadingIcon, TwoArgFunction interactionSource, TwoArgFunction trailingIcon, TwoArgFunction shape, boolean enabled, boolean readOnly, boolean singleLine, Tag2 visualTransformation, MeasurementProvider keyboardOptions, KeyboardActions keyboardActions, TwoArgFunction content, int defaultMark, int value) {
      this.$result = result;
      this.$holder = holder;
      this.$focusAmount = focusAmount;
      this.$colors = colors;
      this.$label = label;
      this.$supportingText = supportingText;
      this.$leadingIcon = leadingIcon;
      this.$interactionSource = interactionSource;
      this.$trailingIcon = trailingIcon;
      this.$value = value;
      this.$defaultMark = defaultMark;
      this.$shape = shape;
      this.$enabled = enabled;
      this.$readOnly = readOnly;
      this.$singleLine = singleLine;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$keyboardActions = keyboardActions;
      this.$content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).intValue();
      // OR-ing in 1 sets the lowest bit of the first mask before updateChangedFlags adjusts it.
      // The second mask goes through updateChangedFlags unmodified.
      int flags = ComposerUtils.updateChangedFlags(this.$defaultMark | 1);
      int flags1 = ComposerUtils.updateChangedFlags(this.$value);
      TextStyle focusAmount = this.$focusAmount;
      KeyboardActions keyboardActions = this.$keyboardActions;
      TwoArgFunction content = this.$content;
      // Order matters: render receives the captured values in constructor order, then the Composer
      // and the two masks, so swapping any two would feed values into the wrong parameters.
      ComposeHelper.render(this.$result, this.$holder, focusAmount, this.$colors, this.$label, this.$supportingText, this.$leadingIcon, this.$interactionSource, this.$trailingIcon, this.$shape, this.$enabled, this.$readOnly, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, keyboardActions, content, currentComposer, flags, flags1);
      return Unit.INSTANCE;
   }
}
