/*
 * Callback contract for adapter data changes: full refresh, ranged update, insert, move and
 * removal; restoration-policy changes default to doing nothing.
 */
package com.ralvovo.imagephotogallery;

public abstract class AdapterDataObserver {
    public abstract void onChanged();

    public abstract void onItemRangeChanged(int i, int i2, Object obj);

    public abstract void onItemRangeInserted(int i, int i2);

    public abstract void onItemRangeMoved(int i, int i2, int i3);

    public abstract void onItemRangeRemoved(int i, int i2);

    public void onStateRestorationPolicyChanged() {
    }
}
