/*
 * Watches one of two device conditions for an AppCompatLayoutFactory owner: power-save mode (mode
 * 0, built from a Context) or night (mode 1, built from a WindowLayoutTracker).
 * createBroadcastFilter names the system broadcasts that can change the condition. getMovementType
 * maps the current state to 2 for power save or night and to 1 otherwise, and reset asks the owner
 * to refresh. In mode 1 the night answer is cached in the tracker's Deadline, so repeated queries
 * reuse it until the stored time passes.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class ConditionMonitor extends CursorMovement {

    /**
     * 0 for power-save monitoring and 1 for night detection; set only by the constructor that was
     * used.
     */
    public final int mode;
    public final AppCompatLayoutFactory owner;
    /**
     * Holds the PowerManager in mode 0 and the WindowLayoutTracker in mode 1; getMovementType
     * casts it according to mode.
     */
    public final Object source;

    public ConditionMonitor(AppCompatLayoutFactory owner, WindowLayoutTracker source) {
        super(owner);
        this.mode = 1;
        this.owner = owner;
        this.source = source;
    }

    public ConditionMonitor(AppCompatLayoutFactory owner, Context context) {
        super(owner);
        this.mode = 0;
        this.owner = owner;
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter createBroadcastFilter() {
        switch (mode) {
            case 0 -> {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            }
            default -> {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
                return filter;
            }
        }

    }

    @Override
    public final int getMovementType() {
        switch (mode) {
            case 0 -> {
                return DeviceUtils.isPowerSaveMode((PowerManager) source) ? 2 : 1;
            }
            default -> {
                WindowLayoutTracker tracker = (WindowLayoutTracker) this.source;
                Deadline deadline = (Deadline) tracker.value;
                // This deadline is compared with System.currentTimeMillis, so it holds wall-clock
                // milliseconds.
                long nextUpdate = deadline.deadlineNanos;
                long now = System.currentTimeMillis();
                int type = 1;
                boolean isNight;

                // Reuse the cached result until its deadline has passed
                if (nextUpdate > now) {
                    isNight = deadline.infinite;
                } else {
                    Context context = (Context) tracker.source;
                    // A result of 0 counts as granted. Without it, or when the network provider is
                    // off or throws, no network fix is used.
                    int coarsePermission = BaseView.checkPermissionWithAppOps(context, "android.permission.ACCESS_COARSE_LOCATION");
                    Location gps = null;
                    LocationManager lm = (LocationManager) tracker.lock;
                    Location best;

                    if (coarsePermission == 0) {
                        try {
                            if (lm.isProviderEnabled("network")) {
                                best = lm.getLastKnownLocation("network");
                            } else {
                                best = null;
                            }
                        } catch (Exception e) {
                            best = null;
                        }
                    } else {
                        best = null;
                    }

                    if (BaseView.checkPermissionWithAppOps(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (lm.isProviderEnabled("gps")) {
                                gps = lm.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Prefer the newer fix, falling back to whichever one exists
                    if (gps != null && best != null ? gps.getTime() > best.getTime() : gps != null) {
                        best = gps;
                    }

                    isNight = false;
                    if (best != null) {
                        now = System.currentTimeMillis();
                        // Created lazily and kept in a static field, so every caller shares one
                        // calculator.
                        if (DayNightCalculator.instance == null) {
                            DayNightCalculator.instance = new DayNightCalculator();
                        }

                        DayNightCalculator calc = DayNightCalculator.instance;
                        // The calculator runs for one day ago (86400000 ms), for now and, below,
                        // for one day ahead. sunrise and sunset are copied to locals before the
                        // next-day run reuses the same instance.
                        calc.update(best.getLatitude(), best.getLongitude(), now - 86400000L);
                        calc.update(best.getLatitude(), best.getLongitude(), now);
                        // On this path, night is reported only when the calculator's polarState is
                        // 1.
                        if (calc.polarState == 1) {
                            isNight = true;
                        }

                        long sunrise = calc.nextEvent;
                        long sunset = calc.previousEvent;
                        calc.update(best.getLatitude(), best.getLongitude(), 86400000L + now);
                        long nextSunrise = calc.nextEvent;
                        long nextWake;
                        // The recheck is set one minute after the next event. With now 14:00,
                        // sunrise 06:00 and sunset 19:00, now is past sunrise but not past sunset,
                        // so the deadline becomes 19:01. If either event is -1, the recheck is 12
                        // hours ahead.
                        if (sunrise != -1L && sunset != -1L) {
                            if (now > sunset) {
                                nextWake = nextSunrise;
                            } else if (now > sunrise) {
                                nextWake = sunset;
                            } else {
                                nextWake = sunrise;
                            }
                            nextWake += 60000L;
                        } else {
                            nextWake = now + 43200000L;
                        }

                        // Storing the answer and the deadline lets later calls skip reading the
                        // location again.
                        deadline.infinite = isNight;
                        deadline.deadlineNanos = nextWake;
                    } else {
                        // Field 11 is Calendar.HOUR_OF_DAY. Without a location fix, 22:00 to 05:59
                        // counts as night, so hour 23 returns 2. This branch stores no deadline,
                        // so the next call recomputes.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }

                return isNight ? 2 : type;
            }
        }
    }

    @Override
    public final void reset() {
        // Both modes make the same owner.refresh(true, true) call.
        switch (mode) {
            case 0 -> {
                owner.refresh(true, true);
            }
            default -> {
                owner.refresh(true, true);
            }
        }

    }
}
