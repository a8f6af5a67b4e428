/*
 * ServiceConnection base class that turns the bound service's binder into a TabsService. It wraps
 * that service and the component name in a ComponentSession and passes the session to the
 * subclass's onCustomTabsServiceConnected. setApplicationContext must be called before the system
 * delivers onServiceConnected. Otherwise the callback throws IllegalStateException and no session
 * is created.
 */
package com.ralvovo.imagephotogallery;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BrowserServiceConnection implements ServiceConnection {
    private Context mApplicationContext;

    public abstract void onCustomTabsServiceConnected(ComponentName componentName, TabsClient client);

    public Context getApplicationContext() {
        return this.mApplicationContext;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (this.mApplicationContext != null) {
            TabsService service;
            int i = IBinder.FIRST_CALL_TRANSACTION;
            // A null binder still produces a session, one that holds a null service.
            if (iBinder == null) {
                service = null;
            } else {
                // Use the local implementation when the binder lives in this process, else wrap it in a proxy
                IInterface queryLocalInterface = iBinder.queryLocalInterface(TabsService.DESCRIPTOR);
                if (queryLocalInterface == null || !(queryLocalInterface instanceof TabsService)) {
                    // In the proxy case each call goes through the remote binder instead of a
                    // direct object reference.
                    ServiceProxy proxy = new ServiceProxy();
                    proxy.remote = iBinder;
                    service = proxy;
                } else {
                    service = (TabsService) queryLocalInterface;
                }
            }
            onCustomTabsServiceConnected(componentName, new ComponentSession(service, componentName));
            return;
        }
        throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    public void setApplicationContext(Context context) {
        this.mApplicationContext = context;
    }
}
