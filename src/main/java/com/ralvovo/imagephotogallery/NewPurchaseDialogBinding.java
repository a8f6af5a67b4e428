/*
 * Groups the purchase dialog's views into final fields that callers read directly: the root frame,
 * a decline text, an animated premium button, a background and a badge image, and three text views
 * for hours, minutes and seconds.
 */
package com.ralvovo.imagephotogallery;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** Direct references to the views of the new_purchase_dialog layout, set once by the constructor. */
public final class NewPurchaseDialogBinding {
    public final FrameLayout root;
    public final TextView btnDecline;
    public final LottieAnimationView btnPremium;
    public final ImageView premiumBackground;
    public final ImageView premiumBadge;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;

    /**
     * Arguments are stored in parameter order with no checks; swapping two ImageView or TextView
     * arguments still compiles but binds each field to the other view.
     */
    public NewPurchaseDialogBinding(FrameLayout root, TextView btnDecline, LottieAnimationView btnPremium, ImageView premiumBackground, ImageView premiumBadge, TextView tvHours, TextView tvMinutes, TextView tvSeconds) {
        this.root = root;
        this.btnDecline = btnDecline;
        this.btnPremium = btnPremium;
        this.premiumBackground = premiumBackground;
        this.premiumBadge = premiumBadge;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
    }
}
