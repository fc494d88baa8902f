// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): method reflection.
package com.bytedance.pangle.util;

import java.lang.reflect.Method;

public final class MethodUtils {
    private MethodUtils() {
    }

    public static Object invokeStaticMethod(Class<?> cls, String name) throws ReflectiveOperationException {
        Method method = cls.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(null);
    }

    public static Object invokeMethod(Object target, String name, Object[] args, Class<?>[] parameterTypes)
            throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }
}
