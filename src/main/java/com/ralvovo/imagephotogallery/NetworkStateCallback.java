/*
 * Relays ConnectivityManager network callbacks to ActionContext.updateNetwork with the owner and
 * network, passing true when a network becomes available and false when it is lost.
 */
package com.ralvovo.imagephotogallery;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ActionContext owner;

    public NetworkStateCallback(ActionContext owner) {
        this.owner = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        ActionContext.updateNetwork(this.owner, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        ActionContext.updateNetwork(this.owner, network, false);
    }
}
