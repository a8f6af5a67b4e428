/*
 * Completes a task with an auth token once an installation state arrives that has registration
 * status 4 and that the validator does not treat as expired. A reported failure completes the task
 * with that exception instead.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultListener implements StateListener {
    public final TokenValidator validator;
    public final TaskCompletionSource resultSource;

    public TokenResultListener(TokenValidator tokenManager, TaskCompletionSource source) {
        this.validator = tokenManager;
        this.resultSource = source;
    }

    @Override
    public final boolean onFailure(Exception exception) {
        // trySetException does not throw if the task is already complete, and this method always
        // returns true.
        this.resultSource.trySetException(exception);
        return true;
    }

    @Override
    public final boolean onStateReceived(InstallationState state) {
        // Any other status, or an expired state, returns false and leaves the task incomplete.
        if (state.registrationStatus == 4 && !this.validator.isExpired(state)) {
            String token = state.authToken;
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            AuthTokenResult authTokenResult =
                    new AuthTokenResult(token, state.tokenExpiration, state.tokenCreation);
            // Unlike trySetException, setResult throws IllegalStateException if the task is
            // already complete.
            this.resultSource.setResult(authTokenResult);
            return true;
        }
        return false;
    }
}
