/*
 * Builds a composite type resolver from two registries: the model factory first, then one obtained
 * by reflectively invoking a static no-argument method on a class looked up by name. If that
 * lookup, the call or the cast throws, a shared no-op registry takes the second slot.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.lang.reflect.InvocationTargetException;

public final class ServiceHolder3 implements ServiceMarker {
    public static final TypeRegistry FALLBACK = new NoOpFactory();
    public final TypeRegistry delegate;

    public ServiceHolder3() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The array order is the order in which CompositeResolver receives the registries, with
        // ModelFactory ahead of the optional one.
        TypeRegistry[] registries = new TypeRegistry[2];
        registries[0] = ModelFactory.INSTANCE;
        TypeRegistry typeRegistry;
        try {
            // Optional registry resolved reflectively; the fallback is used when it is unavailable
            typeRegistry = (TypeRegistry) Class.forName(StringDecryptor.decrypt("")).getDeclaredMethod(StringDecryptor.decrypt("")).invoke(null, new Object[0]);
        } catch (Exception e) {
            typeRegistry = FALLBACK;
        }
        registries[1] = typeRegistry;
        CompositeResolver resolver = new CompositeResolver(registries);
        byte[] bytes = Bytes.EMPTY_BYTES;
        this.delegate = resolver;
    }
}
