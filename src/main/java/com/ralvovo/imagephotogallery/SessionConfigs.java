/*
 * A value type for five nullable session settings, where null means a setting was not supplied.
 * One constructor builds it directly. The other receives a bitmask of the fields seen during
 * deserialization and fails unless all five bits are set. equals, hashCode and toString treat null
 * fields as ordinary values.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {

    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();

    public final Boolean sessionsEnabled;

    public final Double sessionSamplingRate;

    public final Integer sessionTimeoutSeconds;

    public final Integer cacheDurationSeconds;

    public final Long cacheUpdatedTimeSeconds;

    public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    // Deserialization constructor; all five fields must be present in the mask
    public SessionConfigs(int seenMask, Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        // The mask has one bit per field, and 31 covers bits 0 to 4. A mask of 15 has bit 4 clear
        // and fails, while 63 passes because higher bits are masked off.
        if (31 != (seenMask & 31)) {
            GalleryMediaUtils.throwMissingFieldException(seenMask, 31, SessionConfigsSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns. Throwing null raises NullPointerException,
            // so with an incomplete mask the fields are never assigned.
            throw null;
        }
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // areEqual is null-safe, so two configs with the same fields null compare equal. Double
        // fields use Double.equals, so NaN equals NaN but 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.sessionsEnabled, sessionConfigs.sessionsEnabled) && Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && Intrinsics.areEqual(this.sessionTimeoutSeconds, sessionConfigs.sessionTimeoutSeconds) && Intrinsics.areEqual(this.cacheDurationSeconds, sessionConfigs.cacheDurationSeconds) && Intrinsics.areEqual(this.cacheUpdatedTimeSeconds, sessionConfigs.cacheUpdatedTimeSeconds);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.sessionsEnabled;
        // Each null field adds 0 before the running total is multiplied by 31, so every position
        // still affects the hash.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionTimeoutSeconds;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDurationSeconds;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTimeSeconds;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionConfigs(sessionsEnabled=");
        sb.append(this.sessionsEnabled);
        sb.append(", sessionSamplingRate=");
        sb.append(this.sessionSamplingRate);
        sb.append(", sessionTimeoutSeconds=");
        sb.append(this.sessionTimeoutSeconds);
        sb.append(", cacheDurationSeconds=");
        sb.append(this.cacheDurationSeconds);
        sb.append(", cacheUpdatedTimeSeconds=");
        sb.append(this.cacheUpdatedTimeSeconds);
        sb.append(')');
        return sb.toString();
    }
}
