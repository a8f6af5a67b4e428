/*
 * Composable body that places content under a size constraint. When the packed size is set, its
 * width and height become a minimum size on the modifier and an empty top-start box node is
 * emitted with it; otherwise the modifier goes straight to ContentSlot.render.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SizedContent implements TwoArgFunction {
    public final long size;
    public final ColorFilterHolder modifier;

    public SizedContent(long size, ColorFilterHolder modifier) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ColorFilterHolder colorFilterHolder;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // A value of 2 in the lowest two flag bits means the inputs are unchanged, so the body may
        // be skipped; bit 1 forces it to run.
        boolean shouldCompose = (intValue & 3) != 2;
        intValue &= 1;
        Composer composerIntImpl = (Composer) composer;
        if (composerIntImpl.shouldExecute(shouldCompose, intValue)) {
            long sizeName = this.size;
            colorFilterHolder = this.modifier;
            // a packed size with this value carries no size constraint
            if (sizeName != 9205357640488583168L) {
                composerIntImpl.startReplaceGroup(-1244013944);
                // Width and height are unpacked from the single long and applied as the minimum
                // size.
                colorFilterHolder = SizeModifiers.withMinSize(colorFilterHolder, PackedDimensions.width(sizeName), PackedDimensions.height(sizeName), 0.0f, 0.0f, 12);
                LayoutPolicy viewgroup = BoxLayout.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerIntImpl.getCompoundKeyHash());
                CompositionLocalMap scope2 = composerIntImpl.getCurrentCompositionLocalMap();
                colorFilterHolder = ModifierMaterializer.materialize(composerIntImpl, colorFilterHolder);
                NodeFactory.INSTANCE.getClass();
                LocalDefaultSupplier supplier = NodeSetters.factory;
                composerIntImpl.startReusableNode();
                // While inserting, a new layout node is created from the factory; on recomposition
                // the existing node is reused.
                if (composerIntImpl.getInserting()) {
                    composerIntImpl.createNode(supplier);
                } else {
                    composerIntImpl.useNode();
                }
                // Policy, composition locals, key hash, attach callback and modifier are written
                // to the node before its content is rendered and the node is closed.
                ComposeNode.setValue(composerIntImpl, NodeSetters.setPolicy, viewgroup);
                ComposeNode.setValue(composerIntImpl, NodeSetters.setLocalMap, scope2);
                ComposeNode.updateKeyHash(composerIntImpl, hashCode, NodeSetters.setKeyHash);
                ComposeNode.applyUpdate(composerIntImpl, NodeSetters.onAttach);
                ComposeNode.setValue(composerIntImpl, NodeSetters.setModifier, colorFilterHolder);
                ContentSlot.render(null, composerIntImpl, 0, 1);
                composerIntImpl.endNode();
                composerIntImpl.endReplaceGroup();
            } else {
                // Each branch has its own keyed replace group, so switching between sized and
                // unsized output replaces the emitted content rather than mixing slots.
                composerIntImpl.startReplaceGroup(-1243644858);
                ContentSlot.render(colorFilterHolder, composerIntImpl, 0, 0);
                composerIntImpl.endReplaceGroup();
            }
        } else {
            composerIntImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
