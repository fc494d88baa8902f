// Stand-in for the Google Mobile Ads SDK: why an ad could not be shown (no full-screen ad is shown here, so none is made).
package com.google.android.gms.ads;

public class AdError {
}
