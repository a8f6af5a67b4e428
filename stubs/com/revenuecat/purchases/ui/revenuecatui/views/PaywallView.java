// Stand-in for RevenueCat UI's PaywallView (purchases-ui SDK, not served by any registry): a plain
// empty view that keeps what it is given; the real one renders a paywall with Compose.
package com.revenuecat.purchases.ui.revenuecatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.revenuecat.purchases.ui.revenuecatui.PaywallListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PaywallView extends FrameLayout {
    private String offeringId;
    private PaywallListener listener;
    private Function0<Unit> dismissHandler;

    public PaywallView(Context context) {
        super(context);
    }

    public PaywallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaywallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOfferingId(String offeringId) {
        this.offeringId = offeringId;
    }

    public void setPaywallListener(PaywallListener listener) {
        this.listener = listener;
    }

    public void setDismissHandler(Function0<Unit> dismissHandler) {
        this.dismissHandler = dismissHandler;
    }
}
