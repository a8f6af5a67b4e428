/*
 * Gathers unrelated helpers behind several interfaces, with mode set per instance. Static methods
 * pack and unpack 15-bit fields in a long, keep one InsetsHolder per View and remember it in
 * Compose, and record tag names. Instance methods trim repeated stack-trace cycles, parse report
 * settings JSON into a TimedSample, and act as an eager SharingStarted.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzji;

import java.util.HashMap;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public class SharedUtils implements Tagged, StackTraceTrimmer, JsonElementParser, SharingStarted, Transformer {

    public static SharedUtils instance;
    /**
     * The InitOptions constructor fixes this at 2; only toString reads it.
     */
    public final int mode;

    public static final KeyEntry createKey(int type, String settingsJson) {
        WeakHashMap cache = InsetsHolder.viewMap;
        return new KeyEntry(type, settingsJson);
    }

    // Packs four 15-bit values into one long, with the sign bit set as a marker.
    public static long packBits(int d1, int d2, int d3, int d4) {
        // Each input keeps only its low 15 bits, placed at bits 0, 15, 30 and 45. For example
        // packBits(1, 2, 3, 4) sets bit 0, bit 16, bits 30-31 and bit 47, and an input of 32768
        // packs as 0.
        return Long.MIN_VALUE | ((d1 & 32767) | ((long) (d2 & 32767) << 15) | ((long) (d3 & 32767) << 30) | ((long) (d4 & 32767) << 45));
    }

    public static InsetsHolder windowFor(View view) {
        InsetsHolder holder;
        WeakHashMap cache = InsetsHolder.viewMap;
        // Locking the shared WeakHashMap gives concurrent callers for one View the same
        // InsetsHolder, and the weak keys let an entry go once its View is unreferenced.
        synchronized (cache) {
            Object existing = cache.get(view);
            if (existing == null) {
                existing = new InsetsHolder(view);
                cache.put(view, existing);
            }
            holder = (InsetsHolder) existing;
        }
        return holder;
    }

    /**
     * Index i selects the field at shift 15*i and the mask clears everything above it. For example
     * extractBits(2, packBits(1, 2, 3, 4)) returns 3, and the sign-bit marker never appears in the
     * result.
     */
    public static final int extractBits(int i, long j) {
        int defaultBits = 0;
        return (int) ((j >> (i * 15)) & 32767);
    }

    public static final KeyedValue createTaggedKey(int type, String settingsJson) {
        WeakHashMap cache = InsetsHolder.viewMap;
        return new KeyedValue(androidx.core.graphics.Insets.NONE, settingsJson);
    }

    /**
     * Fetches the shared InsetsHolder for the current View and remembers a MultiCallback for it.
     * The callback is rebuilt on the first pass or when the holder or View changes, and serves as
     * the DisposableEffect keyed on the holder.
     */
    public static InsetsHolder rememberWindow(Composer snapshot) {
        Composer composer = snapshot;
        View phoneNumberUtil = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        InsetsHolder infoMapRS = windowFor(phoneNumberUtil);
        // The non-short-circuit | makes both changed calls run on every pass, so the composer
        // records both values each time.
        boolean snapshotMutableState = composer.changed(infoMapRS) | composer.changed(phoneNumberUtil);
        Object rememberedValue = composer.rememberedValue();
        if (snapshotMutableState || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new MultiCallback(20, infoMapRS, phoneNumberUtil);
            composer.updateRememberedValue(rememberedValue);
        }
        EffectsKt.DisposableEffect(infoMapRS, (Function1) rememberedValue, composer, 0);
        return infoMapRS;
    }

    /** Names two tags in map. */
    public static void putTags(int firstTag, HashMap map, String firstName, int secondTag, String secondName) {
        map.put(firstTag, firstName);
        map.put(secondTag, secondName);
    }

    /** Mode 4 starts sharing at once and never stops. */
    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return FlowKt.flowOf(SharingCommand.START);
    }

    public boolean isSpecialText(CharSequence s) {
        return s instanceof SpecialText;
    }

    public SharedUtils(int i) {
        this.mode = i;
    }

    public SharedUtils(InitOptions options) {
        this.mode = 2;
    }

    /**
     * Shortens stack traces in which a cycle of frames repeats back to back. Up to ten consecutive
     * copies of a cycle are kept and later copies are dropped; for example, fifteen copies of one
     * frame come back as ten. A trace with no back-to-back repeat returns the input array itself.
     */
    @Override
    public StackTraceElement[] collapseRepeats(StackTraceElement[] stackTraceElementArr) {
        int i;
        HashMap hashMap = new HashMap();
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[stackTraceElementArr.length];
        int length = 0;
        // Counts copies of the current cycle, starting at 1 for its first occurrence and reset
        // whenever a frame is copied singly.
        int i2 = 1;
        for (int i3 = 0; i3 < stackTraceElementArr.length; i3 = i + 1) {
            StackTraceElement stackTraceElement = stackTraceElementArr[i3];
            Integer num2 = (Integer) hashMap.get(stackTraceElement);
            // The candidate cycle, whose length is i3 minus the earlier index, must fit in what
            // remains, so the comparison never reads past the end.
            if (num2 != null && i3 + (i3 - num2.intValue()) <= stackTraceElementArr.length) {
                int iIntValue = num2.intValue();
                int i4 = i3 - iIntValue;
                boolean z = false;
                int i5 = 0;
                while (true) {
                    if (i5 >= i4) {
                        z = true;
                        break;
                    }
                    if (!stackTraceElementArr[iIntValue + i5].equals(stackTraceElementArr[i3 + i5])) {
                        break;
                    }
                    i5++;
                }
                if (z) {
                    int iIntValue2 = i3 - num2.intValue();
                    if (i2 < 10) {
                        System.arraycopy(stackTraceElementArr, i3, stackTraceElementArr2, length, iIntValue2);
                        length += iIntValue2;
                        i2++;
                    }
                    // Skips past the whole matched cycle, whether it was copied or not.
                    i = i3 + (iIntValue2 - 1);
                    hashMap.put(stackTraceElement, Integer.valueOf(i3));
                    continue;
                }
            }
            stackTraceElementArr2[length] = stackTraceElementArr[i3];
            length++;
            i2 = 1;
            i = i3;
            hashMap.put(stackTraceElement, Integer.valueOf(i3));
        }
        StackTraceElement[] stackTraceElementArr3 = new StackTraceElement[length];
        System.arraycopy(stackTraceElementArr2, 0, stackTraceElementArr3, 0, length);
        return length < stackTraceElementArr.length ? stackTraceElementArr3 : stackTraceElementArr;
    }

    /**
     * Unset keys fall back to defaults: cache_duration 3600 seconds, upload rate 10.0, backoff
     * base 1.2, step 60 seconds, and 8 custom exception events when session or that key is
     * missing. features is required, and getJSONObject throws JSONException without it.
     */
    @Override
    public TimedSample parse(SettingsEnvironment environment, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        int iOptInt = jSONObject.optInt("cache_duration", 3600);
        double dOptDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double dOptDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int iOptInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionConfig sessionSettingsData = jSONObject.has("session") ? new SessionConfig(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 3) : new SessionConfig(new JSONObject().optInt("max_custom_exception_events", 8), 3);
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        FeatureFlags features = new FeatureFlags(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false));
        // Expiry is expires_at if given, else now plus cache_duration in milliseconds; the default
        // of 3600 puts it one hour ahead.
        return new TimedSample(jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (iOptInt * 1000L) + System.currentTimeMillis(), sessionSettingsData, features, dOptDouble, dOptDouble2, iOptInt2);
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        return ((zzji) obj).zzM();
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 4:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
