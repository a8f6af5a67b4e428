package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Plain stand-in of Compose runtime's Updater (its set and init are inline members Java cannot
 * call), so the flattened node-emitting code compiles. The setters it applies are Compose UI's own
 * (ComposeUiNode.Companion); only ON_INIT, which that companion lacks, is defined here.
 */
public final class ComposeNode {
    /** The node init step the flattened code names; Compose UI 1.8.0 has no such step, so it does nothing. */
    public static final Function1<Object, Unit> ON_INIT = node -> Unit.INSTANCE;

    private ComposeNode() {
    }

    /** Applies block to the current node with value when inserting or when value differs from the remembered one. */
    public static void set(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Remembers hash and applies block with it; the caller has already found it changed. */
    public static void setKeyHash(Composer composer, int hash, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, block);
    }

    /** Runs block on the current node once, when it is inserted. */
    public static void init(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (Function2<Object, Object, Unit>) (node, unit) -> {
                block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }
}
