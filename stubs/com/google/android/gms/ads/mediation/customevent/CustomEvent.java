// Stand-in for the Google Mobile Ads SDK's custom-event type; only its class is used (no custom events run).
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
