/*
 * Restart lambda for composable calls: it keeps the arguments of one call and, when invoked with a
 * Composer, calls the same composable again with them. The constructors fix kind to 1, 2 or 4, and
 * the six-argument constructor takes it from the caller for kinds 0 and 3. Each branch casts
 * target, source and block back to the types that branch's call expects.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import androidx.compose.runtime.Composer;

public final class ComposeRestartLambda implements TwoArgFunction {
    public final Object source;

    public final int flags;

    public final Object block;

    public final int changed;

    public final Object target;

    public final int kind;

    /**
     * Kind 2 keeps its changed-flags in changed, not in flags.
     */
    public ComposeRestartLambda(Object target, int flags, ComposeState source, ComposableEffectHolder block, int changed) {
        this.kind = 2;
        this.target = target;
        this.flags = flags;
        this.source = source;
        this.block = block;
        this.changed = changed;
    }

    /**
     * Callers use this constructor for kinds 0 and 3, which read their changed-flags from flags
     * and pass changed as the last argument unmodified.
     */
    public ComposeRestartLambda(Object target, Object source, Function block, int flags, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.block = block;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 1 also keeps its changed-flags in changed.
     */
    public ComposeRestartLambda(ComposeScope composeScope, Object source, int flags, Object block, int changed) {
        this.kind = 1;
        this.target = composeScope;
        this.source = source;
        this.flags = flags;
        this.block = block;
        this.changed = changed;
    }

    public ComposeRestartLambda(ComposeOwner2 source, ColorFilterHolder target, ThreeArgFunction block, int flags, int changed) {
        this.kind = 4;
        this.source = source;
        this.target = target;
        this.block = block;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj) {
        Composer composer;
        switch (kind) {
            case 0:
                composer = (Composer) obj1;
                ((Integer) obj).intValue();
                Function1 callback = (Function1) block;
                // Kind 0 redraws the tile: flags becomes the changed-flags and changed is passed
                // on as the last argument.
                TileComposables.DrawTileWithDefaults((ColorFilterHolder) target, (ComposeContent) source, callback, composer, ComposerUtils.updateChangedFlags(flags | 1), changed);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj1;
                ((Integer) obj).intValue();
                LazyItemComposables.renderScoped((ComposeScope) target, source, flags, block, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj1;
                ((Integer) obj).intValue();
                // Kinds 1 and 2 take their changed-flags from changed, so swapping these two
                // fields in a constructor would send the wrong bits.
                LazyItemComposables.pinnableItem(target, flags, (ComposeState) source, (ComposableEffectHolder) block, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj1;
                int changedArg = ((Integer) obj).intValue();
                Lifecycle.Event event = (Lifecycle.Event) target;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) source;
                Function0 onEvent = (Function0) block;
                // Kind 3 re-runs the lifecycle event effect; its changed-argument is not used.
                LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, onEvent, composer, ComposerUtils.updateChangedFlags(flags | 1), changed);
                return Unit.INSTANCE;
            // Kind 4 and any kind not listed above end here. This branch casts source to
            // ComposeOwner2, so an unknown kind built with other types fails with a
            // ClassCastException.
            default:
                composer = (Composer) obj1;
                ((Integer) obj).intValue();
                ThreeArgFunction content = (ThreeArgFunction) block;
                OwnerContent.apply((ComposeOwner2) source, (ColorFilterHolder) target, content, composer, ComposerUtils.updateChangedFlags(flags | 1), changed);
                return Unit.INSTANCE;
        }
    }
}
