/*
 * Carries seven registration values as final fields, so a built value cannot change afterwards.
 */
package com.ralvovo.imagephotogallery;

/** The values RatingState.build() checked and collected, as one immutable record. */
public final class RatingValue {
    public final String fid;
    public final int registrationStatus;
    public final String token;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String authToken;

    /**
     * expiresInSecs and tokenCreationEpochInSecs arrive as Long and are unboxed into long fields,
     * so passing null for either throws NullPointerException here.
     */
    public RatingValue(String fid, int registrationStatus, String token, String refreshToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String authToken) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.authToken = authToken;
    }
}
