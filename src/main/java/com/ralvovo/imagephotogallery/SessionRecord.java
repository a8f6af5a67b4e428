/*
 * Holds one crash-report session as final fields set once in the constructor, for an encoder to
 * write each under its own key.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Plain stand-in of a crash report's session (Crashlytics is not served): the fields
 * SessionEncoder writes, each under its own key.
 */
public final class SessionRecord extends ReportSession {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    /**
     * endedAt is a boxed Long so it can be null, unlike startedAt, which is a primitive and always
     * holds a value.
     */
    public final Long endedAt;
    public final boolean crashed;
    public final Object app;
    public final Object user;
    public final Object os;
    public final Object device;
    /**
     * app, user, os, device and events keep the references passed to the constructor, which checks
     * none of them.
     */
    public final List events;
    public final int generatorType;

    public SessionRecord(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, Object app, Object user, Object os, Object device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
