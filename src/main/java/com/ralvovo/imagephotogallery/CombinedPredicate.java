package com.ralvovo.imagephotogallery;

import org.apache.commons.io.function.IOPredicate;

public final class CombinedPredicate implements IOPredicate {

    public final int mode;

    public final IOPredicate first;

    public final IOPredicate second;

    @Override // org.apache.commons.io.function.IOPredicate
    public final boolean test(Object obj) throws java.io.IOException {
        // Mode 0 delegates to or, and every other mode to and. Each receives both
        // predicates and the tested object.
        switch (this.mode) {
            case 0:
                return this.first.or(this.second).test(obj);
            default:
                return this.first.and(this.second).test(obj);
        }
    }

    public CombinedPredicate(IOPredicate iOPredicate, IOPredicate iOPredicate2, int i) {
        this.mode = i;
        this.first = iOPredicate;
        this.second = iOPredicate2;
    }
}
