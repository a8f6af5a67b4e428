/*
 * Computes one of two values when invoked, chosen by kind. Kind 0 reads an AnimationState and
 * returns a Color2 taken from its color range at the current progress. Any other kind reads a
 * ChangeSet and returns a MapWrapper that groups its entries by key. The source is cast to the
 * type its kind expects, so a mismatched pair fails with ClassCastException only when invoke runs.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class DeferredComputation implements Function0 {
    /**
     * 0 selects the color computation; every other value selects the grouping.
     */
    public final int kind;
    public final Object source;

    public DeferredComputation(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // Picks the color for the current progress: the end color once past 1%, the start color otherwise.
                final AnimationState animationState = (AnimationState) this.source;
                final Tagged tagged = animationState.tagged;
                ProgressSpec spec;
                float duration;
                float fraction;
                if (tagged != null && (spec = ((ProgressSourceImpl) tagged).spec) != null && (duration = spec.durationMs) != 0.0f) {
                    // The fraction is 1 minus the clamped remaining time over durationMs: with
                    // durationMs 300 and a progress value of 150, the remaining 150 is inside the
                    // bounds, so the fraction is 1 - 0.5 = 0.5.
                    fraction = 1 - RangeUtils.clamp(duration - spec.progressSource.getValue(), spec.durationMs, 0.0f) / spec.durationMs;
                } else {
                    // With no tagged source, no spec, or a zero duration, the fraction is 0, which
                    // also avoids dividing by zero.
                    fraction = 0.0f;
                }
                final float progress = fraction > 0.01f ? 1.0f : 0.0f;
                final ColorRange range2 = animationState.range;
                final float interpolate = Interpolators.interpolator.interpolate(progress);
                return new Color2(CoroutineContextHelpers.lerp(range2.from, range2.to, interpolate));
            }
            default: {
                // Groups the entries by key; a key with several entries maps to an ItemList2.
                final ChangeSet snapshot = (ChangeSet) this.source;
                final ArrayMap2 map = new ArrayMap2(snapshot.changes.size());
                final ArrayList changes = snapshot.changes;
                final int count = changes.size();
                for (int i = 0; i < count; i++) {
                    final ChangeEntry entry = (ChangeEntry) changes.get(i);
                    Object value = entry;
                    final Object key;
                    if (entry.target != null) {
                        // Entries with a target get a JoinedKey of id and target instead of the
                        // bare id, so they group separately from entries keyed by id alone.
                        key = new JoinedKey(entry.id, entry.target);
                    } else {
                        key = entry.id;
                    }
                    // A negative index means the key is absent, and its complement is the slot
                    // written below.
                    final int iIndexOf = map.indexOf(key);
                    final boolean absent = iIndexOf < 0;
                    final Object existing;
                    if (absent) {
                        existing = null;
                    } else {
                        existing = map.values[iIndexOf];
                    }
                    // The first duplicate replaces the single stored entry with a two-element
                    // ItemList2 holding both; later duplicates are appended to that list.
                    if (existing != null) {
                        if (existing instanceof ItemList2) {
                            final ItemList2 itemList2 = (ItemList2) existing;
                            itemList2.add(value);
                            value = itemList2;
                        } else {
                            Object[] objArr = EmptyArrays.EMPTY;
                            final ItemList2 itemList22 = new ItemList2(2);
                            itemList22.add(existing);
                            itemList22.add(value);
                            value = itemList22;
                        }
                    }
                    if (absent) {
                        final int i3 = ~iIndexOf;
                        map.keys[i3] = key;
                        map.values[i3] = value;
                    } else {
                        map.values[iIndexOf] = value;
                    }
                }
                return new MapWrapper(map);
            }
        }
    }
}
