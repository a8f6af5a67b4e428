package com.ralvovo.imagephotogallery;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class tc3 extends o00O000o {
    @Override
    public final long OooO0Oo(long from, long until) {
        // nextLong throws IllegalArgumentException unless from is less than until; until is
        // exclusive.
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final java.util.Random OooO0o0() {
        ThreadLocalRandom randomGenerators = ThreadLocalRandom.current();
        qw1.Ooooo00(randomGenerators, "current(...)");
        return randomGenerators;
    }
}
