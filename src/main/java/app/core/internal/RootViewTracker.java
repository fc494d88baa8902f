/*
 * An impression tracker that finds the root views holding visible ad views and hands each root to
 * a ViewTracker with the delegate tracker. viewToJson returns empty bounds plus one boolean flag
 * derived from the device type and the protocol version. populateJson walks the registry's pending
 * sessions and keeps an ad view only if it is attached, shown and has no fully transparent
 * ancestor. It collects each distinct root view once, sorts the roots by Z and processes them from
 * lowest Z to highest.
 */
package app.core.internal;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class RootViewTracker implements ImpressionTracker2 {
    public final ImpressionTracker2 delegate;

    public RootViewTracker(ImpressionTracker2 impressionTracker2) {
        this.delegate = impressionTracker2;
    }

    @Override
    public final JSONObject viewToJson(View view) {
        JSONObject jSONObjectBuildBoundsJson = JsonUtils.buildBoundsJson(0, 0, 0, 0);
        DeviceType deviceType = UiModeDetector.getDeviceType();
        int i;
        // Devices that are not NORMAL use 2, which makes the flag false; NORMAL devices use
        // ProtocolVersion.version, and the flag is true only when that is 1. A value of 0 throws
        // NullPointerException through throw null.
        if (deviceType != DeviceType.NORMAL) {
            i = 2;
        } else {
            i = ProtocolVersion.version;
        }
        if (i == 0) {
            throw null;
        }
        try {
            jSONObjectBuildBoundsJson.put(StringDecryptor.decrypt(""), i + (-1) == 0);
        } catch (JSONException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
        return jSONObjectBuildBoundsJson;
    }

    @Override
    public final void populateJson(View view, JSONObject jSONObject, ListenerMarker listenerMarker, boolean z, boolean z2) {
        ArrayList arrayList = new ArrayList();
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        if (listenerRegistry != null) {
            Collection<AdSession4> pending = listenerRegistry.getPending();
            int size = pending.size();
            // An identity map of the roots already added; its capacity is 2 * size + 3, for
            // example 11 for four pending sessions.
            IdentityHashMap identityHashMap = new IdentityHashMap(size + size + 3);
            sessions:
            for (AdSession4 adSession4 : pending) {
                View adView2 = adSession4.getAdView();
                if (adView2 != null && adView2.isAttachedToWindow() && adView2.isShown()) {
                    View view2 = adView2;
                    // A fully transparent ancestor hides the ad view
                    while (view2 != null) {
                        if (view2.getAlpha() == 0.0f) {
                            continue sessions;
                        }
                        ViewParent parent = view2.getParent();
                        view2 = parent instanceof View ? (View) parent : null;
                    }
                    View rootView = adView2.getRootView();
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        // Insertion sort by Z that steps back past roots with a greater Z, so
                        // roots with equal Z keep session order; for example, roots with Z 0 and 2
                        // followed by one with Z 1 end up ordered 0, 1, 2.
                        float z3 = rootView.getZ();
                        int iSize = arrayList.size();
                        while (iSize > 0 && ((View) arrayList.get(iSize - 1)).getZ() > z3) {
                            iSize--;
                        }
                        arrayList.add(iSize, rootView);
                    }
                }
            }
        }
        // If the registry is missing or no session qualifies, the list is empty and nothing is
        // processed.
        int iSize2 = arrayList.size();
        // listenerMarker is cast to ViewTracker for each root, so any other type throws
        // ClassCastException once a root exists.
        for (int i = 0; i < iSize2; i++) {
            ((ViewTracker) listenerMarker).processView((View) arrayList.get(i), this.delegate, jSONObject, z2);
        }
    }
}
