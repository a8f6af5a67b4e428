package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for the crash reporter's data collection switch (that SDK isn't served): the source
 * resolved once collection is granted.
 */
public class DataCollectionArbiter {
    public Object tokenSource;
}
