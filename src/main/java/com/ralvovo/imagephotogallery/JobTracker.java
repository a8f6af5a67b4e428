package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/** Keeps the jobs still running; onEmpty runs when the last one leaves. */
public class JobTracker {
    public final IndexMap entries = new IndexMap(new Object[16]);
    public Function0 onEmpty;
}
