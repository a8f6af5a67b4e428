/*
 * Decides whether the premium purchase bottom sheet is due and, if so, shows it on the activity's
 * countdownHelper. Timing comes from LAST_DIALOG_TIME and DIALOG_DAYS in the SharedPreferences
 * held by NetworkUtils. The view binding and the dialog are built once and cached on the helper,
 * so later runs only restart the countdown, rewire the buttons and show the sheet again. The
 * current time is saved after each pass, which starts the next waiting interval.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;

public final class PremiumDialogTask implements Runnable {
	/**
	 * When true, run does nothing: no dialog is shown and the saved time is left as it is.
	 */
	public final boolean force;

	public final All_Main_Activity activity;

	public PremiumDialogTask(All_Main_Activity activity, boolean force) {
		this.activity = activity;
		this.force = force;
	}

	@Override
    public final void run() {
		String pendingOperation = All_Main_Activity.pendingAction;
		activity.getClass();
		// 0 means the dialog has never been recorded, which makes it due at once.
		long lastTime = ((SharedPreferences) NetworkUtils.getInstance(activity).target).getLong("LAST_DIALOG_TIME", 0);
		long currentTime = System.currentTimeMillis();
		// Days are turned into milliseconds in long arithmetic. For example, 2 days gives
		// 2*24*60*60*1000 = 172,800,000 ms. An int would overflow for intervals of about 25 days
		// or more.
		long intervalMs = (long)((SharedPreferences) NetworkUtils.getInstance(activity).target).getInt("DIALOG_DAYS", Glob_Gallery.purchase_dialog_days) * 24 * 60 * 60 * 1000;
		if ((lastTime == 0 || (currentTime - lastTime) >= intervalMs) && !force) {
			PremiumDialogHelper helper = activity.countdownHelper;
			PaywallHost paywall = activity.adHelper;
			// The dialog is hosted by the helper's own activity, cast back to All_Main_Activity.
			Activity host = (All_Main_Activity) helper.activity;
			if (!host.isFinishing()) {
				boolean isSplashFirstLaunch = Splash_Activity_Pho.splashFirstLaunch;
				FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
				if (analytics != null) {
					AnalyticsLogger.logEvent(analytics, "PremiumDialog_show");
				}
				// Bind the purchase dialog views, failing on the first missing one
				bind:
				{
					// The layout is inflated only on the first run. id tracks the view checked
					// last, so a missing one is named in the exception. For example, if tvMinutes
					// is absent, the message gives its resource name.
					if ((NewPurchaseDialogBinding) helper.binding == null) {
						View view = LayoutInflater.from(host).inflate(R.layout.new_purchase_dialog, null, false);
						int id = R.id.btnDecline;
						TextView btnDecline = (TextView) ViewBindings.findChildViewById(view, R.id.btnDecline);
						if (btnDecline != null) {
							id = R.id.btnPremium;
							LottieAnimationView btnPremium = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.btnPremium);
							if (btnPremium != null) {
								id = R.id.messageText;
								if ((TextView) ViewBindings.findChildViewById(view, R.id.messageText) != null) {
									id = R.id.premiumBackground;
									ImageView premiumBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.premiumBackground);
									if (premiumBackground != null) {
										id = R.id.premiumBadge;
										ImageView premiumBadge = (ImageView) ViewBindings.findChildViewById(view, R.id.premiumBadge);
										if (premiumBadge != null) {
											id = R.id.timerHintText;
											if ((TextView) ViewBindings.findChildViewById(view, R.id.timerHintText) != null) {
												id = R.id.timerRow;
												if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.timerRow) != null) {
													id = R.id.titleText;
													if ((TextView) ViewBindings.findChildViewById(view, R.id.titleText) != null) {
														id = R.id.trustRow;
														if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.trustRow) != null) {
															id = R.id.trustText;
															if ((TextView) ViewBindings.findChildViewById(view, R.id.trustText) != null) {
																id = R.id.tvHours;
																TextView tvHours = (TextView) ViewBindings.findChildViewById(view, R.id.tvHours);
																if (tvHours != null) {
																	id = R.id.tvMinutes;
																	TextView tvMinutes = (TextView) ViewBindings.findChildViewById(view, R.id.tvMinutes);
																	if (tvMinutes != null) {
																		id = R.id.tvSeconds;
																		TextView tvSeconds = (TextView) ViewBindings.findChildViewById(view, R.id.tvSeconds);
																		if (tvSeconds != null) {
																			// Only the views the code uses later are kept.
																			// messageText, the timer and trust rows and the
																			// texts are checked but not stored.
																			helper.binding = new NewPurchaseDialogBinding((FrameLayout) view,
																					btnDecline, btnPremium, premiumBackground, premiumBadge,
																					tvHours, tvMinutes, tvSeconds);
																			break bind;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
						String resourceName = view.getResources().getResourceName(id);
						throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
					}
				}
				if ((BottomSheetDialog) helper.dialog == null) {
					Dialog dialog = new BottomSheetDialog(host, R.style.PremiumDialogTheme);
					helper.dialog = dialog;
					// Feature 1 removes the title bar. The dialog can be dismissed neither by back
					// press nor by outside taps, and the window gets a transparent background,
					// full width and bottom gravity (80).
					dialog.requestWindowFeature(1);
					((BottomSheetDialog) helper.dialog).setContentView((FrameLayout) ((NewPurchaseDialogBinding) helper.binding).root);
					((BottomSheetDialog) helper.dialog).setCancelable(false);
					((BottomSheetDialog) helper.dialog).setCanceledOnTouchOutside(false);
					Window window = ((BottomSheetDialog) helper.dialog).getWindow();
					if (window != null) {
						window.setBackgroundDrawable(new ColorDrawable(0));
						window.setLayout(-1, -2);
						window.setGravity(80);
					}
				}
				// Any earlier countdown is cancelled before a new one starts, so at most one timer
				// drives the helper's views.
				CountDownTimer timer = (CountDownTimer) helper.timer;
				if (timer != null) {
					timer.cancel();
					helper.timer = null;
				}
				helper.timer = new PremiumCountdownTimer(helper).start();
				((LottieAnimationView) ((NewPurchaseDialogBinding) helper.binding).btnPremium)
						.setOnClickListener(new ActionClickListener3(7, helper, paywall));
				((TextView) ((NewPurchaseDialogBinding) helper.binding).btnDecline).setOnClickListener(new ClickAdapter(helper, 11));
				// Shown only if the host is still running and the sheet is not already visible.
				if (!host.isFinishing()) {
					Dialog dialog = (BottomSheetDialog) helper.dialog;
					if (dialog != null && !dialog.isShowing()) {
						((BottomSheetDialog) helper.dialog).show();
					}
				}
			}
        	    // This sits outside the host check, so the time is saved even when the host was
        	    // finishing and nothing was shown.
        	    long newTime=System.currentTimeMillis();
             ((SharedPreferences) NetworkUtils.getInstance(activity).target).edit().putLong("LAST_DIALOG_TIME", newTime).apply();
		}
	}
}
