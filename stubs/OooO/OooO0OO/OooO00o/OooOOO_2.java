// Adapter to the served Glide 4 under obfuscated names: the request builder (lib.image.core.ImageRequestBuilder).
package OooO.OooO0OO.OooO00o;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

import lib.image.core.ImageRequestBuilder;

@SuppressWarnings("rawtypes")
public final class OooOOO_2 extends ImageRequestBuilder {
    OooOOO_2(RequestBuilder request) {
        super(request);
    }

    /** load */
    public OooOOO_2 Oooo000(Object model) {
        load(model);
        return this;
    }

    /** thumbnail */
    public OooOOO_2 Oooo00o(float sizeMultiplier) {
        thumbnail(sizeMultiplier);
        return this;
    }

    /** build: ends the option chain, the request is unchanged */
    public OooOOO_2 OooO0o() {
        return this;
    }

    /** diskCacheStrategy */
    public OooOOO_2 OooOO0O(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }

    /** into(ImageView) */
    public void OooOooo(ImageView view) {
        into(view);
    }

    /** into(target, listener, options, executor) */
    public <Y extends Target> Y OooOooO(Y target, RequestListener listener, OooOOO_2 options, Executor executor) {
        return into(target, listener, options, executor);
    }
}
