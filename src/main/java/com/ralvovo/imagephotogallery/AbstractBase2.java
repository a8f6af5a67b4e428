package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the application-exit part of a crash report (Crashlytics is not served);
 * declares no members, only the type that ProcessInfoEncoder encodes is shared.
 */
public abstract class AbstractBase2 {
}
