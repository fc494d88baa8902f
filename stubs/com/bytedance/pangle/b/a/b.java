// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): plain reflection look-ups (constructor, field,
// method of a class) under the SDK's obfuscated name.
package com.bytedance.pangle.b.a;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class b {
    private b() {
    }

    public static Constructor<?> a(Class<?> cls, Class<?>... parameterTypes) throws NoSuchMethodException {
        return cls.getDeclaredConstructor(parameterTypes);
    }

    public static Field a(Class<?> cls, String name) throws NoSuchFieldException {
        return cls.getDeclaredField(name);
    }

    public static Method a(Class<?> cls, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        return cls.getDeclaredMethod(name, parameterTypes);
    }
}
