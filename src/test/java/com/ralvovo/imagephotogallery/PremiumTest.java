/*
 * Tests the premium flow: PaywallHost deciding whether there is anything to sell, and
 * PurchaseActivity reacting to its paywall's callbacks. The paywall's listener and dismiss handler
 * are private fields of RevenueCat's PaywallView. The tests pull them out by reflection and call
 * them directly, as the paywall would. idle() drains the main looper after each step, so callbacks
 * and dialogs posted there have run before anything is asserted.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.StartActivity;
import com.ralvovo.imagephotogallery.premium.PurchaseActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener;
import com.revenuecat.purchases.ui.revenuecatui.views.PaywallView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/** The premium screen: opening it for an offering, the paywall's callbacks and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    /**
     * PaywallHost.cachedOffering is static. Clearing it before each test keeps an offering stored
     * by one test from carrying into the next.
     */
    @Before
    public void noCachedOffering() {
        PaywallHost.cachedOffering = null;
    }

    @Test
    public void premiumWithoutOfferingsShowsTheErrorDialogAndItsCancelGoesToTheStart() {
        // A bare AppCompatActivity taken through its full setup serves as the host, so the test
        // sees only what PaywallHost itself does.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new PaywallHost(host).showPaywall(true);
        // Lets the offering lookup's callback run and show its dialog before the dialog is read.
        idle();
        // The store has no offering with packages: no purchase screen, the generic error instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is the shared "something went wrong" string with a full stop added.
        assertEquals(host.getString(R.string.something_went_wrong) + ".", text(dialog, R.id.tvDialogTitle2));
        assertNull(shadowOf(host).peekNextStartedActivity());

        // Tapping the positive button is what starts StartActivity and finishes the host, as the
        // following assertions check.
        dialog.findViewById(R.id.llPositive).performClick();
        idle();
        assertEquals(StartActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void restoreWithNothingPaidShowsNothingToRestore() throws Exception {
        PurchaseActivity screen = openPurchaseScreen();
        // An AtomicReference is a holder the anonymous callback can write into. If onError runs
        // instead, it stays null.
        AtomicReference<CustomerInfo> info = new AtomicReference<>();
        Purchases.getSharedInstance().getCustomerInfo(new com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                info.set(customerInfo);
            }

            @Override
            public void onError(PurchasesError error) {
            }
        });
        // The customer-info callback is delivered through the main looper, so it must be drained
        // before info.get().
        idle();
        // Calls the paywall's listener the way the paywall does after a restore, handing it the
        // fetched customer info.
        paywall(screen, "listener", PaywallListener.class).onRestoreCompleted(info.get());
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.no_purchase), text(dialog, R.id.tvDialogTitle1));
        // The close icon only dismisses the dialog; the purchase screen stays open.
        dialog.findViewById(R.id.ivDialogClose).performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void purchaseErrorShowsTheStoreMessageAndDismissClosesTheScreen() throws Exception {
        PurchaseActivity screen = openPurchaseScreen();
        // The dialog shows the error code's description, not the message "billing unavailable"
        // passed here.
        paywall(screen, "listener", PaywallListener.class)
                .onPurchaseError(new PurchasesError(PurchasesErrorCode.StoreProblemError, "billing unavailable"));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(PurchasesErrorCode.StoreProblemError.getDescription(), text(dialog, R.id.tvDialogTitle2));

        // The dismiss handler is a Kotlin no-argument function. Invoking it must both mark the
        // screen dismissed and finish it.
        paywall(screen, "dismissHandler", kotlin.jvm.functions.Function0.class).invoke();
        assertTrue(screen.isDismissed());
        assertTrue(screen.isFinishing());
    }

    /** Opens the purchase screen with the Intent PaywallHost puts for an offering. */
    private static PurchaseActivity openPurchaseScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class)
                .putExtra("offering_id", "default");
        // build(...).setup() takes the screen through create, start and resume, so its paywall
        // view exists and is configured.
        PurchaseActivity screen = MainScreensTest.build(PurchaseActivity.class, intent).setup().get();
        idle();
        // Checks that the screen passed the offering_id extra on to its paywall view.
        assertEquals("default", paywall(screen, "offeringId", String.class));
        return screen;
    }

    /** What the screen handed its paywall view, which the paywall calls back on. */
    private static <T> T paywall(PurchaseActivity screen, String field, Class<T> type) throws Exception {
        PaywallView view = screen.findViewById(R.id.paywall_view);
        // getDeclaredField looks only at fields declared on PaywallView itself. A wrong name
        // throws NoSuchFieldException, and a wrong type makes type.cast throw ClassCastException.
        Field f = PaywallView.class.getDeclaredField(field);
        f.setAccessible(true);
        return type.cast(f.get(view));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, including ones that queue more tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
