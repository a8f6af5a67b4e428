package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for Compose's semantics property key: a named key plus the policy that merges a
 * child's value into its parent's (by default the parent's value, else the child's).
 */
public final class DrawStyle {
    private static final TwoArgFunction DEFAULT_MERGE = new TwoArgFunction() {
        @Override
        public Object invoke(Object parentValue, Object childValue) {
            return parentValue != null ? parentValue : childValue;
        }
    };

    public final String name;
    public final boolean isImportantForAccessibility;
    public final TwoArgFunction mergePolicy;

    public DrawStyle(String name) {
        this(name, false, DEFAULT_MERGE);
    }

    /**
     * A key that matters to accessibility, with the default merge policy.
     */
    public DrawStyle(String name, int flags) {
        this(name, true, DEFAULT_MERGE);
    }

    public DrawStyle(String name, TwoArgFunction mergePolicy) {
        this(name, false, mergePolicy);
    }

    public DrawStyle(String name, boolean isImportantForAccessibility, TwoArgFunction mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }
}
