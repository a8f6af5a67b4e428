/*
 * Immutable home-screen state holding a loading flag, a cleanable size in megabytes and a card
 * list, with value-based equals, hashCode and toString.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final boolean isLoading;
    public final double totalCleanableMb;
    public final List cards;

    public HomeUiState(boolean z, double d, List list) {
        Intrinsics.checkNotNullParameter(list, "cards");
        this.isLoading = z;
        this.totalCleanableMb = d;
        this.cards = list;
    }

    /**
     * Defaults constructor: bit 1 of the mask forces isLoading to true and bit 4 replaces the list
     * with an empty one, while the size is always 0.0. For example, mask 5 yields (true, 0.0,
     * empty list) whatever z and list are.
     */
    public HomeUiState(boolean z, ArrayList list, int i) {
        this((i & 1) != 0 ? true : z, 0.0d, (i & 4) != 0 ? EmptyList.INSTANCE : list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.isLoading == homeUiState.isLoading && Double.compare(this.totalCleanableMb, homeUiState.totalCleanableMb) == 0 && Intrinsics.areEqual(this.cards, homeUiState.cards);
    }

    @Override
    public final int hashCode() {
        return this.cards.hashCode() + ((Double.hashCode(this.totalCleanableMb) + (Boolean.hashCode(this.isLoading) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HomeUiState(isLoading=" + this.isLoading + ", totalCleanableMb=" + this.totalCleanableMb + ", cards=" + this.cards + ")";
    }
}
