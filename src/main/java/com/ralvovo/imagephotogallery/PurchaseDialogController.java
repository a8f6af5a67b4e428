/*
 * Builds and shows one reusable purchase-themed dialog for an activity, filled either as an error
 * notice or as a purchase or restore success notice, and fetches RevenueCat offerings. The layout
 * binding and the Dialog are each created lazily on first use and reused afterwards, so every show
 * call restyles the same views before showing them. Both notices log an analytics event first when
 * the app's analytics instance is set. Showing and dismissing are skipped while the activity is
 * finishing.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import kotlin.jvm.functions.Function0;

public final class PurchaseDialogController {
    public final Activity activity;
    public PurchaseDialogBinding binding;
    /**
     * Null until getDialog first runs; dismissDialog treats null as nothing to dismiss.
     */
    public Dialog dialog;

    public PurchaseDialogController(Activity activity) {
        this.activity = activity;
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            return;
        }
        // Dismisses only while the activity is alive and the dialog is visible; in every other
        // case the dialog is left as it is.
        if (!this.activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final PurchaseDialogBinding getBinding() {
        // Inflates dialog_purchase with no parent and looks up each required child in turn. The
        // variable i tracks the ID being looked up, so that a failure can name the first view that
        // is missing.
        if (this.binding == null) {
            View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_purchase, null, false);
            int i = R.id.ivBanner;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBanner);
            if (imageView != null) {
                i = R.id.ivDialogClose;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDialogClose);
                if (imageView2 != null) {
                    i = R.id.llPositive;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llPositive);
                    if (linearLayout != null) {
                        i = R.id.tvDialogTitle1;
                        TextView tvDialogTitle1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDialogTitle1);
                        if (tvDialogTitle1 != null) {
                            i = R.id.tvDialogTitle2;
                            TextView tvDialogTitle2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDialogTitle2);
                            if (tvDialogTitle2 != null) {
                                i = R.id.tvPositive;
                                TextView tvPositive = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPositive);
                                if (tvPositive != null) {
                                    this.binding = new PurchaseDialogBinding((RelativeLayout) inflate, imageView, imageView2, linearLayout, tvDialogTitle1, tvDialogTitle2, tvPositive);
                                    return this.binding;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; throws a NullPointerException that carries
            // the missing view's resource name.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return this.binding;
    }

    public final Dialog getDialog() {
        if (this.dialog == null) {
            Dialog dialog = new Dialog(this.activity);
            this.dialog = dialog;
            // Goes through getBinding, which inflates the layout at this point if that has not yet
            // happened.
            dialog.setContentView((RelativeLayout) getBinding().root);
            if (dialog.getWindow() != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                dialog.getWindow().setLayout(-1, -2);
                WindowUtils.setWindowColor(0, dialog.getWindow());
            }
        }
        return this.dialog;
    }

    /**
     * Fetches the offerings for the purchase screen when RevenueCat is configured. The current
     * offering is kept for the paywall host; a failed fetch shows the error dialog.
     */
    public final void loadOfferings() {
        Purchases.Companion companion = Purchases.Companion;
        // Returns without fetching anything when Purchases is not configured.
        if (!companion.isConfigured()) {
            return;
        }
        companion.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                // A null offerings object, or one with no current offering, leaves the cached
                // offering unchanged.
                Offering current = offerings != null ? offerings.getCurrent() : null;
                if (current != null) {
                    // The offering is stored in a static field, so it outlives this controller and
                    // is shared by every caller.
                    PaywallHost.cachedOffering = current;
                }
            }

            @Override
            public void onError(PurchasesError error) {
                // A fetch failure shows the error dialog with the library's message and passes no
                // result handler.
                showErrorDialog(error.getMessage(), null);
            }
        });
    }

    public final void showErrorDialog(String str, ActivityResultHandler onEvent) {
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "dlg_error_show");
        }
        Dialog dialog = getDialog();
        // Back presses and outside touches are ignored; with the close icon hidden below, the
        // positive button is the only control left on screen.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The values 0 and 8 below are View.VISIBLE and View.GONE. They are set again on every
        // show because the error and success notices share the same views.
        PurchaseDialogBinding binding = getBinding();
        ((ImageView) binding.banner).setVisibility(0);
        ((LinearLayout) binding.positiveLayout).setVisibility(0);
        ((ImageView) binding.dialogClose).setVisibility(8);
        ((ImageView) binding.banner).setImageResource(R.drawable.ic_payment_failed);
        Activity activity = this.activity;
        ((TextView) binding.title1).setText(activity.getString(R.string.str_alert_));
        // A null message falls back to the something_went_wrong text with a period appended.
        if (str == null) {
            str = activity.getString(R.string.something_went_wrong) + ".";
        }
        ((TextView) binding.title2).setText(str);
        ((TextView) binding.positiveText).setText(activity.getString(R.string.photo_gel_fg_str_cancle));
        ((LinearLayout) binding.positiveLayout).setOnClickListener(new ActionClickListener3(8, this, onEvent));
        // Shown only after every view has been filled, so the previous notice's content never
        // flashes.
        showDialog();
    }

    public final void showDialog() {
        Dialog dialog = getDialog();
        Activity activity = this.activity;
        // Shows only when the activity is alive and the dialog is not already visible, which keeps
        // the same dialog from being shown twice.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        } else {
            activity.isFinishing();
            dialog.isShowing();
        }
    }

    /**
     * Logs dlg_purchase_success_show, then restyles the shared dialog as a success notice whose
     * button is wired to restartRunnable.
     */
    public final void showPurchaseSuccessDialog(Runnable restartRunnable, String source) {
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "dlg_purchase_success_show");
        }
        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        PurchaseDialogBinding binding = getBinding();
        ((ImageView) binding.banner).setVisibility(0);
        ((LinearLayout) binding.positiveLayout).setVisibility(0);
        ((ImageView) binding.dialogClose).setVisibility(8);
        // Only the exact string "Purchase" selects the premium-unlocked texts and banner; any
        // other source, null included, selects the restore variant.
        boolean equals = "Purchase".equals(source);
        ImageView banner = (ImageView) binding.banner;
        TextView positiveText = (TextView) binding.positiveText;
        TextView title2 = (TextView) binding.title2;
        TextView title1 = (TextView) binding.title1;
        Activity activity = this.activity;
        if (equals) {
            title1.setText(activity.getString(R.string.premium_unlocked));
            title2.setText(activity.getString(R.string.you_now_have_all));
            positiveText.setText(activity.getString(R.string.restart_app));
            banner.setImageResource(R.drawable.ic_pro_success);
        } else {
            title1.setText(activity.getString(R.string.restore_successful));
            title2.setText(activity.getString(R.string.restore_text));
            // Both variants label the button restart_app; only the titles and the banner differ.
            positiveText.setText(activity.getString(R.string.restart_app));
            banner.setImageResource(R.drawable.ic_restore);
        }
        ((LinearLayout) binding.positiveLayout).setOnClickListener(new ActionClickListener3(9, this, restartRunnable));
        showDialog();
    }
}
