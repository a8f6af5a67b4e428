package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicInteger;

/** Holds the counter that decides whether a pending action may run (only while it reads zero). */
public final class PendingActionHost {
    public final AtomicInteger counter = new AtomicInteger();
}
