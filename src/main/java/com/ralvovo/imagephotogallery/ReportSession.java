package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the session part of a crash report (Crashlytics is not served); declares no
 * members, only the type that SessionEncoder encodes is shared.
 */
public abstract class ReportSession {
}
