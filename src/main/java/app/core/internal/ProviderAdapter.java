/*
 * Supplies the held service's video controller. Anything that call throws, including a null
 * service field, is wrapped in WrappedException2, but a null holder fails with
 * NullPointerException before the try.
 */
package app.core.internal;

import ads.banner.internal.PlaybackInterface;

import java.util.Objects;

public final class ProviderAdapter implements ProviderFactory18 {
    public final ServiceHolder source;

    public ProviderAdapter(ServiceHolder serviceHolder) {
        this.source = serviceHolder;
    }

    @Override
    public final PlaybackInterface provide() throws WrappedException2 {
        ServiceHolder serviceHolder = this.source;
        Objects.requireNonNull(serviceHolder);
        try {
            return serviceHolder.service.getVideoController();
        } catch (Throwable th) {
            throw new WrappedException2(th);
        }
    }
}
