package app.core.internal;

import android.util.Base64;

public final class RandomTokenSupplier implements DependencyProvider {
    public static final RandomTokenSupplier INSTANCE = new RandomTokenSupplier();

    // Returns 12 random bytes as URL-safe Base64 without line breaks.
    @Override
    public final Object get() {
        byte[] bytes = new byte[12];
        RequestTracker2.RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, 10);
    }
}
