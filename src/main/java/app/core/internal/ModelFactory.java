/*
 * Singleton registry that resolves a class to the ConnectionState returned by its GeneratedMessage
 * default instance. supports and lookup apply the same subclass test. lookup rejects other classes
 * with IllegalArgumentException and wraps any failure while fetching in a RuntimeException
 * carrying the class name.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ModelFactory implements TypeRegistry {

    public static final ModelFactory INSTANCE = new ModelFactory();

    @Override
    public final ConnectionState lookup(Class<?> clazz) {
        Class<? extends GeneratedMessage> protoClass;
        if (GeneratedMessage.class.isAssignableFrom(clazz)) {
            protoClass = clazz.asSubclass(GeneratedMessage.class);
        } else {
            throw new IllegalArgumentException(StringDecryptor.decrypt("") + clazz.getName());
        }
        try {
            return (ConnectionState) GeneratedMessage.getDefaultInstance(protoClass).dynamicMethod(3, null, null);
        } catch (Exception e) {
            throw new RuntimeException(StringDecryptor.decrypt("") + clazz.getName(), e);
        }
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return GeneratedMessage.class.isAssignableFrom(clazz);
    }
}
