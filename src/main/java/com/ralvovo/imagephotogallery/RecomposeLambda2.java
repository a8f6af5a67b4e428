/*
 * Restart lambda for Compose: invoke takes a Composer and an int of flags and, by kind, re-runs
 * one composable with the captured object. Kinds 0, 1, 2 and the default call their composable
 * again with the stored flags plus the low bit. Kinds 3 to 5 instead treat the stored int as a
 * lazy-list item index and draw that item, or skip the group when the composer reports nothing to
 * execute.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RecomposeLambda2 implements TwoArgFunction {
    /**
     * Holds the caller's changed flags for kinds 0 to 2 and the default, but the absolute item
     * index for kinds 3 to 5.
     */
    public final int $$changed;
    public final int kind;
    public final Object $this_run;

    public RecomposeLambda2(int i, int i2, Object obj) {
        this.kind = i2;
        this.$this_run = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in bit 1 before updateChangedFlags is the Compose convention for forcing
                // the restarted call, so it runs even when its inputs are unchanged.
                ColorFilterContent.ColorFilter((ColorFilterHolder) this.$this_run, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SelectionBindings.bindSelection((SelectionHandler) this.$this_run, composer2, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((AnimatedVisibilityState) this.$this_run).Content(composer3, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl4 = composer4;
                // A value of 2 in the low two bits means no parameter changed, and the group then
                // runs only if bit 0 is set; otherwise skipToGroupEnd keeps the earlier output.
                if (composerImpl4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IntervalList intervalList = ((LazyItemsAdapter) this.$this_run).intervals.getIntervals();
                    int index = this.$$changed;
                    // intervalAt finds the interval that holds the absolute index, and the item
                    // receives its offset inside it; for example, index 7 in an interval starting
                    // at 5 becomes local index 2.
                    IndexedInterval interval = intervalList.intervalAt(index);
                    ((ListItemInterval) interval.value).item.invoke(((LazyItemsAdapter) this.$this_run).itemTypeProvider, Integer.valueOf(index - interval.startIndex), composerImpl4, Integer.valueOf(6));
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl5 = composer5;
                if (composerImpl5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LazyItemsAdapter listIntervalContent = (LazyItemsAdapter) this.$this_run;
                    IntervalList intervalList = listIntervalContent.intervals.getIntervals();
                    int index = this.$$changed;
                    IndexedInterval interval = intervalList.intervalAt(index);
                    ComposableEffectHolder itemContent = ((ListItemInterval) interval.value).item;
                    // Same lookup as kind 3, but the item is called with flags 0 instead of 6.
                    itemContent.invoke(listIntervalContent.itemTypeProvider, Integer.valueOf(index - interval.startIndex), composerImpl5, Integer.valueOf(0));
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl6 = composer6;
                if (composerImpl6.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IntervalList intervalList = ((LazyItemProvider2) this.$this_run).itemsSource.intervals;
                    int index = this.$$changed;
                    IndexedInterval interval = intervalList.intervalAt(index);
                    ListItemInterval lazyItemContent = (ListItemInterval) interval.value;
                    // Unlike kinds 3 and 4, intervals come from itemsSource, and
                    // InstanceHolder.instance replaces the adapter's itemTypeProvider as the first
                    // argument.
                    lazyItemContent.item.invoke(InstanceHolder.instance, Integer.valueOf(index - interval.startIndex), composerImpl6, Integer.valueOf(0));
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ComposableBlock) this.$this_run).invoke(composer7, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
