package retrofit2;

import java.io.IOException;

/**
 * The callback that ExecutorCallbackCall.enqueue wraps around the caller's: each result is handed
 * to the call's callback executor (as an OooO00o) before the caller's callback sees it.
 */
final class DefaultCallAdapterFactory$ExecutorCallbackCall$1 implements Callback {

    final DefaultCallAdapterFactory.ExecutorCallbackCall this$0;

    final Callback val$callback;

    DefaultCallAdapterFactory$ExecutorCallbackCall$1(DefaultCallAdapterFactory.ExecutorCallbackCall call, Callback callback) {
        this.this$0 = call;
        this.val$callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        this$0.callbackExecutor.execute(new OooO00o(this, val$callback, response, 0));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this$0.callbackExecutor.execute(new OooO00o(this, val$callback, t, 1));
    }

    /** Delivers a failure on the callback executor. */
    static void OooO00o(DefaultCallAdapterFactory$ExecutorCallbackCall$1 self, Callback callback, Throwable t) {
        callback.onFailure(self.this$0, t);
    }

    /** Delivers a response on the callback executor, or a failure if the call was canceled meanwhile. */
    static void OooO0O0(DefaultCallAdapterFactory$ExecutorCallbackCall$1 self, Callback callback, Response response) {
        if (self.this$0.delegate.isCanceled()) {
            callback.onFailure(self.this$0, new IOException("Canceled"));
        } else {
            callback.onResponse(self.this$0, response);
        }
    }
}
