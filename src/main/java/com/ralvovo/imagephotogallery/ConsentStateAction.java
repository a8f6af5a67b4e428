/*
 * Fills accessibility semantics through the given property setter, with the variant deciding how
 * the two captured arguments and the flag are used. Variant 0 adds a pair of pager scroll actions;
 * any other variant describes a dismissible pane.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentStateAction implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final Object firstArg;
    public final Object secondArg;

    public ConsentStateAction(int variant, Object firstArg, Object secondArg, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object first = this.firstArg;
        Object second = this.secondArg;
        boolean z = this.enabled;
        int i = this.variant;
        PropertySetter semantics = (PropertySetter) obj;
        switch (i) {
            case 0:
            {
                // Here first must be a pager controller and second a coroutine scope, shared by
                // both scroll actions. A true flag registers page-up and page-down (action codes 0
                // and 1); false registers page-left and page-right (codes 2 and 3), so exactly one
                // pair is set per call.
                PagerController pager = (PagerController) first;
                CoroutineScope2 scope = (CoroutineScope2) second;
                if (z) {
                    PagerScrollAction action = new PagerScrollAction(pager, scope, 0);
                    Descriptor[] ds = SemanticsDelegates.properties;
                    semantics.set(SemanticsActionKeys.pageUp, new AccessibilityActionSpec(null, action));
                    PagerScrollAction action1 = new PagerScrollAction(pager, scope, 1);
                    semantics.set(SemanticsActionKeys.pageDown, new AccessibilityActionSpec(null, action1));
                } else {
                    PagerScrollAction action = new PagerScrollAction(pager, scope, 2);
                    Descriptor[] ds = SemanticsDelegates.properties;
                    semantics.set(SemanticsActionKeys.pageLeft, new AccessibilityActionSpec(null, action));
                    PagerScrollAction action1 = new PagerScrollAction(pager, scope, 3);
                    semantics.set(SemanticsActionKeys.pageRight, new AccessibilityActionSpec(null, action1));
                }
                return unit;
            }
            default:
            {
                // Here second is the dismiss target and first the pane title, which must be a
                // String. The live region is added only when the flag is true, while the dismiss
                // action (SnackbarCallback code 0) and the pane title are set on every call.
                if (z) {
                    Descriptor[] ds = SemanticsDelegates.properties;
                    DrawStyle liveRegionKey = SemanticsProperties.liveRegion;
                    Descriptor d = SemanticsDelegates.properties[3];
                    semantics.set(liveRegionKey, new LiveRegionMode());
                }
                SnackbarCallback callback = new SnackbarCallback((Marker22) second, 0);
                Descriptor[] ds = SemanticsDelegates.properties;
                semantics.set(SemanticsActionKeys.dismiss, new AccessibilityActionSpec(null, callback));
                DrawStyle paneTitleKey = SemanticsProperties.paneTitle;
                Descriptor d = SemanticsDelegates.properties[2];
                semantics.set(paneTitleKey, (String) first);
                return unit;
            }
        }
    }
}
