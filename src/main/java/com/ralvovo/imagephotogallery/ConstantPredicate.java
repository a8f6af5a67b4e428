/*
 * Matcher2 whose answer is fixed when it is built: matches ignores the size it is given, and both
 * matches and isEnabled return that same flag.
 */
package com.ralvovo.imagephotogallery;

public final class ConstantPredicate implements Matcher2 {
    public final boolean value;

    public ConstantPredicate(boolean showVideoPage) {
        this.value = showVideoPage;
    }

    @Override
    public boolean matches(Size2 size) {
        return this.value;
    }

    @Override
    public boolean isEnabled() {
        return this.value;
    }
}
