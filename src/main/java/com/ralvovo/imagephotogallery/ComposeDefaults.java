/*
 * Holds a shared PagerOptions default that is built once from empty layout, item and context
 * values. It also has a composable helper that remembers a saveable ResizeOwner.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

public abstract class ComposeDefaults {
    public static final PagerOptions DEFAULT_OPTIONS;

    static {
        // The default options use vertical orientation, an empty item list, no layout result
        // content, zero offsets and counts, and constraints from ConstraintsHelper.pack.
        EmptyLayoutResult layoutResult = new EmptyLayoutResult(1);
        EmptyItemList items = EmptyItemList.INSTANCE;
        LayoutOrientation orientation = LayoutOrientation.Vertical;
        ScopeHandle scope = AnimationSpecKt.scopeOf(EmptyContext.INSTANCE);
        DensityInfo density = DensityDefaults.create();
        long constraints = ConstraintsHelper.pack(0, 0, 15);
        DEFAULT_OPTIONS = new PagerOptions(null, 0, false, 0.0f, layoutResult, 0.0f, false, scope, density, constraints, items, 0, 0, 0, false, orientation, 0, 0);
    }

    public static final ResizeOwner rememberState(Composer marker20) {
        Object[] objArr = new Object[0];
        androidx.compose.runtime.saveable.Saver converters = ResizeOwner.saver;
        // When either changed check reports a change, or the slot still holds
        // SharedValues.sharedInstance, a new factory is stored. Later recompositions then reuse
        // the remembered one instead of allocating again.
        boolean changed = ((Composer) marker20).changed(0) | ((Composer) marker20).changed(0);
        Object nextSlot = ((Composer) marker20).rememberedValue();
        if (changed || nextSlot == SharedValues.sharedInstance) {
            // The state starts at item 0 with scroll offset 0, the two values checked above.
            nextSlot = (kotlin.jvm.functions.Function0) () -> new ResizeOwner(0, 0);
            ((Composer) marker20).updateRememberedValue(nextSlot);
        }
        // Builds the ResizeOwner from ResizeOwner.saver and the remembered factory, with an
        // empty inputs array.
        return (ResizeOwner) GeneralUtils.rememberSaveableDefault(objArr, converters, (kotlin.jvm.functions.Function0) nextSlot, (Composer) marker20, 0);
    }
}
