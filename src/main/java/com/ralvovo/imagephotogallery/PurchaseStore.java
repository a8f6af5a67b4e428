package com.ralvovo.imagephotogallery;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Process-wide holder of the latest RevenueCat CustomerInfo; the app class posts into it and
 * paywall hosts observe it.
 */
public final class PurchaseStore {
    public static PurchaseStore instance;
    public final Lazy purchaseLiveData = LazyKt.lazy(MutableLiveData::new);
}
