// Stand-in for RevenueCat UI's NonEmptyList (purchases-ui SDK, not served by any registry).
package com.revenuecat.purchases.ui.revenuecatui.helpers;

import java.util.AbstractList;
import java.util.List;

public final class NonEmptyList<A> extends AbstractList<A> {
    public final A head;
    public final List<A> tail;

    public NonEmptyList(A head, List<A> tail) {
        this.head = head;
        this.tail = tail;
    }

    @Override
    public A get(int index) {
        return index == 0 ? head : tail.get(index - 1);
    }

    @Override
    public int size() {
        return 1 + tail.size();
    }
}
