// Adapter to the served Glide 4 under obfuscated names: a custom target; subclasses get the loaded resource in OooO0O0.
package OooO.OooO0OO.OooO00o.OooOoo0.o000000o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import OooO.OooO0OO.OooO00o.OooOoo0.o00000.OooO0O0_2;
import lib.image.core.request.target.BitmapTarget;
import lib.image.core.request.transition.ImageRequestOptions;

public abstract class OooOO0O_2 extends BitmapTarget {
    /** onResourceReady, on the main thread */
    public abstract void OooO0O0(@NonNull Object resource, @Nullable OooO0O0_2 transition);

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable ImageRequestOptions transition) {
        OooO0O0(resource, null);
    }
}
