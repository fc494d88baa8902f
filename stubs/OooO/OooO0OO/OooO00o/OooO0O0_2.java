// Adapter to the served Glide 4 under obfuscated names: Glide.with(...) and the request manager's load/asBitmap.
package OooO.OooO0OO.OooO00o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class OooO0O0_2 {
    private final RequestManager glide;

    private OooO0O0_2(RequestManager glide) {
        this.glide = glide;
    }

    /** with */
    public static OooO0O0_2 OooO0o0(Context context) {
        return new OooO0O0_2(Glide.with(context));
    }

    /** load(String) */
    public OooOOO_2 OooOOO0(String url) {
        return OooOO0o(url);
    }

    /** load(Object) */
    public OooOOO_2 OooOO0o(Object model) {
        return new OooOOO_2(glide.asDrawable()).Oooo000(model);
    }

    /** asBitmap */
    public OooOOO_2 OooO0Oo() {
        return new OooOOO_2(glide.asBitmap());
    }
}
