// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): field reflection.
package com.bytedance.pangle.util;

import java.lang.reflect.Field;

public final class FieldUtils {
    private FieldUtils() {
    }

    /** The field declared by the class or one of its superclasses, made accessible; null if there is none. */
    public static Field getField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** Sets a static field of the class. */
    public static void writeField(Class<?> cls, String name, Object value) throws IllegalAccessException {
        Field field = getField(cls, name);
        if (field == null) {
            throw new IllegalArgumentException("no field " + name + " in " + cls.getName());
        }
        field.set(null, value);
    }
}
