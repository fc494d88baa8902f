package app.core.internal;

import android.os.Bundle;

/** Receives the ad metadata a web view reports, under the key it came with. */
public interface BundleListener {
    void onBundle(String key, Bundle bundle);
}
