package com.ralvovo.imagephotogallery;

/** Shortens a stack trace before it is reported. */
public interface StackTraceTrimmer {
    StackTraceElement[] collapseRepeats(StackTraceElement[] frames);
}
