// Adapter to the served Glide 4 under obfuscated names: the default disk-cache strategy.
package OooO.OooO0OO.OooO00o;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class OooOO0O_2 {
    public static final DiskCacheStrategy OooO0o0 = DiskCacheStrategy.AUTOMATIC;

    private OooOO0O_2() {
    }
}
