/*
 * Picks a label for an enter or exit animation from a TransitionState, given the current phase as
 * a ScopeOwner. switchId 0 reads the transition part of the spec and falls back to NO_LABEL; any
 * other switchId reads the fade part and falls back to FALLBACK_LABEL. Moving from PreEnter to
 * Visible uses the enter spec held in stateSource, Visible to PostExit uses exitState, and any
 * other phase pair takes the fallback.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionPropertyLambda extends Lambda implements Function1 {
    public final int switchId;
    public final TransitionState owner;

    public TransitionPropertyLambda(TransitionState owner, int i) {
        super(1);
        this.switchId = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Label label;
        Label label2;
        Label label3;
        Label label4;
        switch (this.switchId) {
            case 0:
                ScopeOwner scope = (ScopeOwner) obj;
                EnterExitState enterExitState = EnterExitState.PreEnter;
                EnterExitState enterExitState2 = EnterExitState.Visible;
                // stateSource is cast to EnterStateSource here, so any other type throws
                // ClassCastException.
                if (scope.isBetween(enterExitState, enterExitState2)) {
                    Transition transition = ((EnterStateSource) this.owner.stateSource).spec.transition;
                    label4 = transition != null ? transition.label : null;
                } else {
                    if (scope.isBetween(enterExitState2, EnterExitState.PostExit)) {
                        Transition transition2 = this.owner.exitState.spec.transition;
                        label4 = transition2 != null ? transition2.label : null;
                    } else {
                        label4 = LabelConstants.NO_LABEL;
                    }
                }
                // A missing transition, or one whose label is null, also ends as NO_LABEL.
                return label4 == null ? LabelConstants.NO_LABEL : label4;
            default:
                ScopeOwner scope2 = (ScopeOwner) obj;
                EnterExitState enterExitState3 = EnterExitState.PreEnter;
                EnterExitState enterExitState4 = EnterExitState.Visible;
                if (scope2.isBetween(enterExitState3, enterExitState4)) {
                    Fade fade = ((EnterStateSource) this.owner.stateSource).spec.fade;
                    // Both a missing fade and a fade without a label fall back to FALLBACK_LABEL.
                    label3 = (fade == null || (label = fade.label) == null) ? LabelConstants.FALLBACK_LABEL : label;
                } else {
                    if (scope2.isBetween(enterExitState4, EnterExitState.PostExit)) {
                        Fade fade2 = this.owner.exitState.spec.fade;
                        label3 = (fade2 == null || (label2 = fade2.label) == null) ? LabelConstants.FALLBACK_LABEL : label2;
                    } else {
                        label3 = LabelConstants.FALLBACK_LABEL;
                    }
                }
                return label3;
        }
    }
}
