/*
 * Stateless mapper, shared through INSTANCE, that wraps its input in an immediate future and
 * returns it as a one-element list.
 */
package app.core.internal;

import java.util.Collections;

public final class SingletonListMapper implements JsonMapper {
    public static final SingletonListMapper INSTANCE = new SingletonListMapper();

    @Override
    public Object apply(Object obj) {
        return Collections.singletonList(PrimitiveFactoryHolder.immediateFuture(obj));
    }
}
