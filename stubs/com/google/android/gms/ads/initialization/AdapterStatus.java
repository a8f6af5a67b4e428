// Stand-in for Google Mobile Ads' AdapterStatus; no adapter ever reports one.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
