package app.core.internal;

import java.util.Collections;
import java.util.Set;

/**
 * A {@link HostFactory} whose lookups always return an empty set,
 * ignoring the key argument.
 *
 * @see HostFactory
 */
public final class EmptySetResolver extends HostFactory {
    public EmptySetResolver(Initializer binaryResourceHandler) {
        super(binaryResourceHandler, null);
    }

    /**
     * Returns an empty set regardless of the key.
     *
     * @param key the set key to look up
     * @return an empty set; never {@code null}
     */
    @Override
    public final Set singletonSet(Object key) {
        return Collections.emptySet();
    }

    /**
     * Returns an empty set regardless of the key.
     *
     * @param key the set key to look up
     * @return an empty set; never {@code null}
     */
    @Override
    public final Set singletonSetOf(Object key) {
        return Collections.emptySet();
    }
}
