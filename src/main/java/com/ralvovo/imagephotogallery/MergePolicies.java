/*
 * Eight singleton merge functions, each tagged with an int kind that invoke switches on to decide
 * how a parent value and a child value combine. The constructor is private, so these constants are
 * the only instances, and the ones that share kind 3 behave identically.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the merge policies of Compose's semantics keys. Pane titles and popups cannot
 * be merged; text lists are joined parent first; the rest keep the parent's value.
 */
public final class MergePolicies implements TwoArgFunction {
    public static final MergePolicies PANE_TITLE_MERGE = new MergePolicies(0);
    public static final MergePolicies POPUP_MERGE = new MergePolicies(1);
    public static final MergePolicies TEXT_MERGE = new MergePolicies(2);
    public static final MergePolicies TRAVERSAL_INDEX_MERGE = new MergePolicies(3);
    public static final MergePolicies ROLE_MERGE = new MergePolicies(3);
    public static final MergePolicies TEST_TAG_MERGE = new MergePolicies(3);
    public static final MergePolicies LINK_TEST_MARKER_MERGE = new MergePolicies(3);
    public static final MergePolicies SHAPE_MERGE = new MergePolicies(3);

    /**
     * Selects the invoke branch: 0 and 1 always throw, 2 concatenates lists, and any other value
     * returns the parent.
     */
    public final int kind;

    private MergePolicies(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 1:
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 2:
                // A null parent has nothing to join, so the child list itself is returned without
                // being copied.
                if (parentValue == null) {
                    return childValue;
                }
                // Example: parent [a, b] and child [c] give a new list [a, b, c], and the parent
                // list is left unchanged because it is copied first.
                List merged = new ArrayList((List) parentValue);
                // With a non-null parent, a null child throws NullPointerException here.
                merged.addAll((List) childValue);
                return merged;
            default:
                // Kind 3 lands here, and the child value is discarded.
                return parentValue;
        }
    }
}
