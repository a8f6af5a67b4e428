/*
 * Counts down from construction to the next local midnight, ticking each second and writing the
 * remaining time into the helper's purchase-sheet binding; ticks are skipped while that binding is
 * null, and finishing writes a final zero.
 */
package com.ralvovo.imagephotogallery;

import android.os.CountDownTimer;

import java.util.Calendar;
import java.util.Locale;

/**
 * The "Offer ends in" countdown of the premium sheet: the time left until the next local midnight,
 * shown as hours, minutes and seconds and updated every second.
 */
public final class PremiumCountdownTimer extends CountDownTimer {
    public final PremiumDialogHelper helper;

    public PremiumCountdownTimer(PremiumDialogHelper helper) {
        // The duration is fixed when the timer is built: one made at 23:59:30 runs about 30
        // seconds.
        super(millisUntilMidnight(), 1000L);
        this.helper = helper;
    }

    private static long millisUntilMidnight() {
        Calendar midnight = Calendar.getInstance();
        // Adding a day before zeroing the time fields lands on the start of tomorrow, not today's
        // midnight that already passed.
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() - System.currentTimeMillis();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        NewPurchaseDialogBinding binding = (NewPurchaseDialogBinding) this.helper.binding;
        if (binding == null) {
            return;
        }
        // Worked example: 3,725,400 ms gives 3725 s, shown as 01 hours, 02 minutes and 05 seconds.
        long seconds = millisUntilFinished / 1000L;
        binding.tvHours.setText(String.format(Locale.US, "%02d", seconds / 3600L));
        binding.tvMinutes.setText(String.format(Locale.US, "%02d", (seconds / 60L) % 60L));
        binding.tvSeconds.setText(String.format(Locale.US, "%02d", seconds % 60L));
    }

    @Override
    public final void onFinish() {
        // Reuses onTick with 0 so the sheet ends on 00:00:00.
        onTick(0L);
    }
}
