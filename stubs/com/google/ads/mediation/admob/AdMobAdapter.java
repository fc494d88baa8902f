// Stand-in for the Google Mobile Ads SDK: the AdMob mediation adapter, named by the network extras of a request.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
