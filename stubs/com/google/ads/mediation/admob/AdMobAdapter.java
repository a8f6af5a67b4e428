// Stand-in for Google Mobile Ads' AdMobAdapter: only names where network extras go.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
