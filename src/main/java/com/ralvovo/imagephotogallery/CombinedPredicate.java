package com.ralvovo.imagephotogallery;

import org.apache.commons.io.function.IOPredicate;

public final class CombinedPredicate implements IOPredicate {

    public final int mode;

    public final IOPredicate first;

    public final IOPredicate second;

    @Override // org.apache.commons.io.function.IOPredicate
    public final boolean test(Object obj) {
        // Mode 0 delegates to OooOo0o, and every other mode to OooOOO. Each receives both
        // predicates and the tested object.
        switch (this.mode) {
            case 0:
                return IOPredicate.OooOo0o(this.first, this.second, obj);
            default:
                return IOPredicate.OooOOO(this.first, this.second, obj);
        }
    }

    public CombinedPredicate(IOPredicate iOPredicate, IOPredicate iOPredicate2, int i) {
        this.mode = i;
        this.first = iOPredicate;
        this.second = iOPredicate2;
    }
}
