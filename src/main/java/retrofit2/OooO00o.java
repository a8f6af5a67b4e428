/*
 * Wraps one callback delivery as a Runnable so it can be handed off and run later. run passes the
 * stored call, callback and payload to one of two static methods of
 * DefaultCallAdapterFactory$ExecutorCallbackCall$1.
 */
package retrofit2;

public final class OooO00o implements Runnable {

    /** 0 delivers a response, anything else delivers a failure. */
    public final int OooOOO;

    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 OooOOOO;

    public final Callback OooOOOo;

    /**
     * The payload's type must match the kind: a Response for 0, a Throwable otherwise. Any
     * mismatch makes run throw ClassCastException.
     */
    public final Object OooOOo0;

    public OooO00o(final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call1, final Callback callback, final Object obj, final int kind) {
        this.OooOOO = kind;
        this.OooOOOO = call1;
        this.OooOOOo = callback;
        this.OooOOo0 = obj;

    }

    @Override
    public final void run() {
        switch (OooOOO) {

            case 0:
                final Response response = (Response) OooOOo0;
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.OooO0O0(OooOOOO, OooOOOo, response);
                break;
            default:
                final Throwable throwable = (Throwable) OooOOo0;
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.OooO00o(OooOOOO, OooOOOo, throwable);
                break;
        }

    }
}
