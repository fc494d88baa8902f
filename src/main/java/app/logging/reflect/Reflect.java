/*
 * Wraps an object and finds its methods and fields by name through Java reflection, trying public
 * members first and then declared members up the superclass chain. Every lookup starts from the
 * runtime class of target, so a null target fails with a NullPointerException. invoke runs a
 * method after makeAccessible and wraps the result in a new Reflect, and reflection failures
 * surface as the unchecked ReflectException. equals, hashCode and toString delegate to the target.
 */
package app.logging.reflect;

import app.listeners.StringDecryptor;
import app.logging.Logger2;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class Reflect {

    // matches any parameter type in findMethod
    public static class NullMarker {}

    public final Object target;

    public Reflect(Object target) {
	this.target = target;
    }

	/**
	 * For a void method the wrapped receiver is returned in place of a null result; any exception,
	 * including InvocationTargetException, is wrapped in ReflectException.
	 */
	public static Reflect invoke(Method m, Object obj, Object... args) {
		try {
			makeAccessible(m);

			if (m.getReturnType() == void.class) {
				m.invoke(obj, args);
				return new Reflect(obj);
			} else {
				return new Reflect(m.invoke(obj, args));
			}
		}
		catch (Exception e) {
			throw new ReflectException(e);
		}
	}

    /**
     * Lookup runs in three stages: public methods including inherited ones, then declared methods
     * of each class up to Object, then any public method with the same name and parameter count,
     * ignoring parameter types.
     */
    public Method getMethod(String name, Class... types) throws NoSuchMethodException {
	Class<?> type = getTargetClass();

	try {
	    return type.getMethod(name, types);
	} catch (NoSuchMethodException e) {
	    do {
	        try {
	            return type.getDeclaredMethod(name, types);
	        } catch (NoSuchMethodException e1) {
				e1.printStackTrace();
	            type = type.getSuperclass();
	        }
	    }
	    while (type != null);

		// fall back to any public method with that name and parameter count
		type = getTargetClass();

        Method[] methods = type.getMethods();

		Class[] t;


		for (Method method : methods) {

			String name2 = method.getName();
			if(name.equals(name2)) {
				t = method.getParameterTypes();

                if (Logger2.isDebugEnabled()) {
                    int counter = 1;

                    for (Class paramType : t) {
                        Logger2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + type + StringDecryptor.decrypt("") + name + StringDecryptor.decrypt("") + counter + StringDecryptor.decrypt("") + paramType.getName());
                        counter++;
                    }
                }

				// Only the count is compared, so among overloads of equal arity the first in
				// getMethods order wins, and the JDK leaves that order unspecified.
				if(t != null && t.length == types.length)
					return method;
			}

		}


        throw new NoSuchMethodException();
    }
	}

    @Override
    public int hashCode() {
	return target.hashCode();
    }

    @Override
    public boolean equals(Object o) {
	if (o instanceof Reflect) {
	    return target.equals(((Reflect) o).target);
	}

	return false;
    }

    @Override
    public String toString() {
	return target.toString();
    }

	/**
	 * Null passes through, and public members of public classes are returned untouched; anything
	 * else has its access check switched off.
	 */
	public static <T extends AccessibleObject> T makeAccessible(T obj) {
		if (obj == null) {
			return null;
		}
		else if (obj instanceof Member) {
			Member member = (Member) obj;

			if (Modifier.isPublic(member.getModifiers()) && Modifier.isPublic(member.getDeclaringClass().getModifiers())) {

				return obj;
			}
		}

		if (!obj.isAccessible()) obj.setAccessible(true);

		return obj;
	}

        /**
         * With a type given, only its first element is used: declared fields up the hierarchy must
         * match both name and type name, or ReflectException is thrown. Without one, public fields
         * are tried first, then declared fields up the hierarchy, and the first
         * NoSuchFieldException is wrapped.
         */
        public final Field getField(String name,  Class<?>... fieldtype) {
        Class<?> type = getTargetClass();

        if(fieldtype != null && fieldtype.length > 0){
            do {
                try {
                    Field[] fields = type.getDeclaredFields();
                    for(Field field : fields){
                        Class<?> ft = field.getType();
                        // Type names are compared rather than Class objects, so a class of the
                        // same name from another class loader still matches.
                        if(ft != null && ft.getName().equals(fieldtype[0].getName()) && field.getName().equals(name)){
                            return makeAccessible(field);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                type = type.getSuperclass();
            }
            while (type != null);
            throw new ReflectException(StringDecryptor.decrypt(""));
        }

        try {
            return type.getField(name);
        }
        catch (NoSuchFieldException last) {
            do {
                try {
                    return makeAccessible(type.getDeclaredField(name));
                }
                catch (NoSuchFieldException e) {
					e.printStackTrace();
                    type = type.getSuperclass();
                }
            }
            while (type != null);

            throw new ReflectException(last);
        }
	}

	public Class<?> getTargetClass() {
	return target.getClass();
        }

	/**
	 * Arity must be equal, and each argument type, boxed, must be assignable to the boxed
	 * parameter; NullMarker matches any parameter. So int matches an Integer parameter, but an int
	 * argument does not match a long parameter, because Integer is not a Long.
	 */
	public final boolean matchesMethod(Method method, String name, Class<?>[] types) {
		if (!method.getName().equals(name)) return false;
		Class<?>[] methodTypes = method.getParameterTypes();
		boolean matches = methodTypes.length == types.length;
		for (int i=0; matches && i<types.length; i++) {
			if (types[i] != NullMarker.class && !wrapPrimitive(methodTypes[i]).isAssignableFrom(wrapPrimitive(types[i]))) {
				matches = false;
			}
		}
		return matches;
	}

	/**
	 * Primitives, including void, map to their wrappers; null and reference types come back
	 * unchanged.
	 */
	public static Class<?> wrapPrimitive(Class<?> c) {
		if (c == null) return c;
		if (!c.isPrimitive()) return c;
		else if (boolean.class == c) c = Boolean.class;
		else if (int.class == c) c = Integer.class;
		else if (long.class == c) c = Long.class;
		else if (short.class == c) c = Short.class;
		else if (byte.class == c) c = Byte.class;
		else if (double.class == c) c = Double.class;
		else if (float.class == c) c = Float.class;
		else if (char.class == c) c = Character.class;
		else if (void.class == c) c = Void.class;
		return c;
	}

	/**
	 * Unlike getMethod, this matches by assignability: public methods first, then declared methods
	 * per class upward, and the first match in reflection order wins, not necessarily the most
	 * specific overload.
	 */
	public final Method findMethod(String name, Class<?>[] types) throws NoSuchMethodException {
		Class<?> currentClass = getTargetClass();
		for (Method method : currentClass.getMethods()) {
			if (matchesMethod(method, name, types)) {
				return method;
			}
		}
		do {
			for (Method method : currentClass.getDeclaredMethods()) {
				if (matchesMethod(method, name, types)) {
					return method;
				}
			}
			currentClass = currentClass.getSuperclass();
		} while (currentClass != null);
		throw new NoSuchMethodException(StringDecryptor.decrypt("") + name + StringDecryptor.decrypt("") + Arrays.toString(types) + StringDecryptor.decrypt("") + getTargetClass() + StringDecryptor.decrypt("") );
	}


}
