/*
 * Restart lambda for several composables, selected by caseId. invoke casts target and argument to
 * the types that case expects and calls the matching render function with a freshly built flags
 * value. Most cases ignore the incoming flags and pass updateChangedFlags(changedFlags | 1), which
 * is the stored flags with the force bit set. Case 10 instead checks the incoming flags itself and
 * may skip the group.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;

public final class DispatchLambda4 implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Any value outside 0 to 12 falls to the default branch, which
     * expects an ItemContentHolder target.
     */
    public final int caseId;
    public final Object target;
    /**
     * For most cases this holds the caller's flags. In case 10 it is passed to renderItem as its
     * first int argument.
     */
    public final int changedFlags;
    public final Object argument;

    /**
     * This constructor always sets caseId to 10, pairing a ComposeScope target with an int and an
     * argument for renderItem.
     */
    public DispatchLambda4(int changedFlags, ComposeScope target, Object argument) {
        this.caseId = 10;
        this.target = target;
        this.changedFlags = changedFlags;
        this.argument = argument;
    }

    /**
     * General constructor. caseId must match the runtime types of target and argument, or the
     * casts in invoke throw ClassCastException.
     */
    public DispatchLambda4(Object target, int changedFlags, int caseId, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.caseId;
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;
        switch (kind) {
            case 0: {
                // The incoming flags are unboxed and discarded. A null Integer would throw
                // NullPointerException here.
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                DefaultPairRenderer.renderAnnotatedText((androidx.compose.ui.text.AnnotatedString) this.target, (List) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ModifierContentRenderer.render((ColorFilterHolder) this.target, (Function1) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                // Unlike the other cases, bit 1 is ORed into the result of updateChangedFlags, not
                // into its input.
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags) | 1;
                ((ComposableEffectHolder) this.target).renderContent(this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.target, (TwoArgFunction) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.target, (TwoArgFunction) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ((ComposableSlots) this.target).content((ComposeContent) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ((StatusContentComposable) this.target).Content((FloatBitmapData) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ((StateContentComposable) this.target).renderState((TransitionStateHolder) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                PairContentRenderer.render((ContentState) this.target, (DataSource2) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ((TopAppBarRenderer) this.target).renderBar((TopAppBarParams) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int intValue = changed;
                // Runs unless bits 1 and 2 together equal exactly 2, meaning nothing changed and
                // the force bit is clear. For example, 2 skips, while 0 and 3 run.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer composerHandle = composer;
                if (composerHandle.shouldExecute(shouldRun, forceFlag)) {
                    ((ComposeScope) this.target).renderItem(this.changedFlags, this.argument, composerHandle, 0);
                } else {
                    composerHandle.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ((Base64Encoder) this.target).drawIcon((Drawable) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                TextBlockRenderer.render((TextBlock) this.target, (TwoArgFunction) this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int nextFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ((ItemContentHolder) this.target).renderItemContent(this.argument, composer, nextFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
