/*
 * Shared singleton BundleWritable whose write casts its argument to Bundle and keeps nothing from
 * it.
 */
package app.core.internal;

import android.os.Bundle;

public final class BundleCallback implements BundleWritable {
    public static final BundleCallback INSTANCE = new BundleCallback();

    @Override
    public final void write(Object obj) {
        Bundle bundle = (Bundle) obj;
    }
}
