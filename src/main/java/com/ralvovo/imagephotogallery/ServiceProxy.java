/*
 * Client-side Binder proxy for TabsService: each method packs its arguments into a request Parcel,
 * sends it to the remote object with transact under a fixed code, and decodes the reply. Every
 * call follows the same order: interface token, then arguments, then transact, then readException
 * before the result. Both parcels are recycled in finally, even when the call throws. The remote
 * field must be set before any call; while it is null, every method except asBinder fails with a
 * NullPointerException.
 */
package com.ralvovo.imagephotogallery;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements TabsService {
    /**
     * Binder for the service side; no constructor assigns it, so it has to be set on the proxy
     * before use.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean registerCallback(ResizeHost mediaControllerCompatCallback$Callback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            // The token must come first so the receiving side can check that the caller targets
            // the same interface descriptor.
            parcelObtain.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(mediaControllerCompatCallback$Callback);
            // Flags 0 make this a blocking two-way call, so the reply parcel is filled by the time
            // transact returns.
            this.remote.transact(3, parcelObtain, parcelObtain2, 0);
            // Rethrows any exception the service wrote into the reply; it must be read before the
            // result, which follows it in the parcel.
            parcelObtain2.readException();
            // The boolean travels as an int; any nonzero value reads as true.
            return parcelObtain2.readInt() != 0;
        } finally {
            // Returns both parcels to the pool; neither may be used after this.
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final int sendCommand(ResizeHost mediaControllerCompatCallback$Callback, String str, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(mediaControllerCompatCallback$Callback);
            parcelObtain.writeString(str);
            // writeTypedObject writes a presence marker before the Bundle, so a null bundle is
            // sent as absent rather than failing.
            parcelObtain.writeTypedObject(bundle, 0);
            this.remote.transact(8, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // Returns the service's int reply unchanged.
            return parcelObtain2.readInt();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final boolean setMediaUri(ResizeHost mediaControllerCompatCallback$Callback, Uri uri) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(mediaControllerCompatCallback$Callback);
            parcelObtain.writeTypedObject(uri, 0);
            this.remote.transact(7, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final boolean setMediaUriWithExtras(ResizeHost mediaControllerCompatCallback$Callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(TabsService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(mediaControllerCompatCallback$Callback);
            parcelObtain.writeTypedObject(uri, 0);
            parcelObtain.writeTypedObject(bundle, 0);
            this.remote.transact(11, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final boolean resetPlayback() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(TabsService.DESCRIPTOR);
            // Sends a fixed 0L as the only argument after the token.
            parcelObtain.writeLong(0L);
            this.remote.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

}
