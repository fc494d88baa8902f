// Stand-in for the Google Mobile Ads SDK: the base of the AdMob mediation adapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
