// Stand-in for the ad SDK's preload pool entry (the preloaded ads kept for one ad key), which the first commit
// lacks: it keeps no ad, so its count is always 0.
package app.core.internal;

public final class PoolEntry {
    public final int getCount() {
        return 0;
    }
}
