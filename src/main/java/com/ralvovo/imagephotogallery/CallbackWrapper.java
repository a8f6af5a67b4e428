/*
 * Captures every argument of one of two composable render calls so the call can be replayed later
 * as a two-argument function of a composer and an Integer. The constructor used fixes mode. The
 * one taking a ContentScope sets 0, and invoke forwards to DialogHolder.renderDialog. The one
 * taking a FlingState sets 1, and invoke forwards to GeneralUtils.renderContent. Both branches
 * pass the stored changed flags, with bit 0x1 set, and the skip flags through
 * ComposerUtils.updateChangedFlags before the call, and both return Unit.INSTANCE.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements TwoArgFunction
{
    public final int mode;
    /**
     * Typed as Object because it holds a ContentScope in mode 0 and a FlingState in mode 1; invoke
     * casts it back according to mode.
     */
    public final Object scope;
    public final ColorFilterHolder host;
    public final GalleryLayout state;
    public final MeasurementProvider config;
    public final boolean flag;
    public final TransitionConfig transition;
    public final PolicyConfig policy;
    public final FloatProducer handler;
    public final boolean flag2;
    public final DrawState options;
    public final Function1 callback;
    public final int changedFlags;
    public final int skipFlags;

    /**
     * Mode 0 constructor. Its parameter order differs from the mode 1 constructor: scope comes
     * first, and transition and policy follow flag, so callers must match this order.
     */
    public CallbackWrapper(final ContentScope scope, final ColorFilterHolder host, final GalleryLayout state, final MeasurementProvider config, final boolean flag, final TransitionConfig transition, final PolicyConfig policy, final FloatProducer handler, final boolean flag2, final DrawState options, final Function1 callback, final int changedFlags, final int skipFlags) {
        this.mode = 0;
        this.scope = scope;
        this.host = host;
        this.state = state;
        this.config = config;
        this.flag = flag;
        this.transition = transition;
        this.policy = policy;
        this.handler = handler;
        this.flag2 = flag2;
        this.options = options;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.skipFlags = skipFlags;
    }

    /**
     * Mode 1 constructor: host and state come before scope, and transition and policy come after
     * options.
     */
    public CallbackWrapper(final ColorFilterHolder host, final GalleryLayout state, final FlingState scope, final MeasurementProvider config, final boolean flag, final FloatProducer handler, final boolean flag2, final DrawState options, final TransitionConfig transition, final PolicyConfig policy, final Function1 callback, final int changedFlags, final int skipFlags) {
        this.mode = 1;
        this.host = host;
        this.state = state;
        this.scope = scope;
        this.config = config;
        this.flag = flag;
        this.handler = handler;
        this.flag2 = flag2;
        this.options = options;
        this.transition = transition;
        this.policy = policy;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.skipFlags = skipFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            // Any mode other than 0 lands here. The cast to FlingState throws ClassCastException
            // if scope came from the mode 0 constructor.
            default: {
                final ComposerScope composer = (ComposerScope)o;
                ((Integer)o2).intValue();
                // Bit 0x1 is forced on before the flags are recomputed, so a stored value of 6
                // goes in as 7; the skip flags are recomputed as stored.
                final int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 0x1);
                final int skip = ComposerUtils.updateChangedFlags(this.skipFlags);
                final TransitionConfig transition = this.transition;
                final PolicyConfig policy = this.policy;
                GeneralUtils.renderContent(this.host, this.state, (FlingState) this.scope, this.config, this.flag, this.handler, this.flag2, this.options, transition, policy, this.callback, composer, changed, skip);
                return Unit.INSTANCE;
            }
            case 0: {
                final ComposerScope composer = (ComposerScope)o;
                ((Integer)o2).intValue();
                final int changed2 = ComposerUtils.updateChangedFlags(this.changedFlags | 0x1);
                final int skip2 = ComposerUtils.updateChangedFlags(this.skipFlags);
                final ContentScope scope = (ContentScope) this.scope;
                final ColorFilterHolder host = this.host;
                final GalleryLayout state = this.state;
                final MeasurementProvider config = this.config;
                final boolean flag = this.flag;
                final TransitionConfig transition2 = this.transition;
                final PolicyConfig policy2 = this.policy;
                final FloatProducer handler = this.handler;
                final boolean flag2 = this.flag2;
                final DrawState options = this.options;
                final Function1 callback = this.callback;
                DialogHolder.renderDialog(scope, host, state, config, flag, transition2, policy2, handler, flag2, options, callback, composer, changed2, skip2);
                return Unit.INSTANCE;
            }
        }
    }
}
