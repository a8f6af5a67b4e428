package com.ralvovo.imagephotogallery;

import java.util.Random;

/**
 * Gives each thread its own java.util.Random, made on first use.
 */
public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
