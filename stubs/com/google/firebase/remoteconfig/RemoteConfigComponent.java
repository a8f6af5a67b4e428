package com.google.firebase.remoteconfig;

/**
 * Stand-in for Remote Config's component (that SDK isn't served): there is no config instance to
 * load.
 */
public class RemoteConfigComponent {
    public Object load() {
        return null;
    }
}
