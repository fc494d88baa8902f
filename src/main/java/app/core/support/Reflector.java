/*
 * Wraps a Class for chained reflection: wrap, forName or forInstance pick the class, bind sets a
 * default receiver, one of withConstructor, withField or withMethod selects a member and clears
 * the other two, and newInstance, get, call or invoke act on it. Field and method lookups try the
 * public, inherited form first, then walk declared members up the superclass chain, and every
 * selected member is made accessible. Failures surface as the checked ReflectionException through
 * @SneakyThrows, and acting before selecting the matching member throws.
 */
package app.core.support;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import lombok.SneakyThrows;

public class Reflector {
	public Class<?> clazz;

	public Constructor constructor;

	public Method method;

	public Field field;

	/**
	 * Receiver used by call and get; bind checks its type, and null is kept for static members.
	 */
	public Object receiver;

	@SneakyThrows
	public static Reflector forName(@NonNull String name,
			boolean initialize, @Nullable ClassLoader loader) {
		try {
			return wrap(Class.forName(name, initialize, loader));
		} catch (Throwable th) {
			throw new ReflectionException(StringDecryptor.decrypt(""), th);
		}
	}

	public static Reflector forName(@NonNull String name) {
		// Uses the class loader that loaded Reflector and initializes the class, so its static
		// initializers run.
		return forName(name, true, Reflector.class.getClassLoader());
	}

	public static Reflector forInstance(@NonNull Object obj) {
		// Uses the runtime class, so members of a subclass are found even if obj is held as a
		// supertype.
		Reflector reflector = wrap(obj.getClass());
		reflector.bind(obj);
		return reflector;
	}

	public Reflector bind(@Nullable Object receiver) {
		this.receiver = checkInstance(receiver);
		return this;
	}

	@SneakyThrows
	public Field getField(@NonNull String fieldName) {
		try {
			// getField finds public fields, inherited ones included; the fallback walks each
			// superclass's declared fields so private and protected ones are found too, and if
			// none match, the first NoSuchFieldException is rethrown.
			return clazz.getField(fieldName);
		} catch (NoSuchFieldException e) {
			Class clazz = this.clazz;
			while (clazz != null) {
				try {
					return clazz.getDeclaredField(fieldName);
				} catch (NoSuchFieldException ex) {
					clazz = clazz.getSuperclass();
				}
			}
			throw e;
		}
	}

	@SneakyThrows
	public <R> R getFieldValue(@Nullable Object receiver) {
		checkAccessible(receiver, field, StringDecryptor.decrypt(""));
		try {
			return (R) field.get(receiver);
		} catch (Throwable th) {
			throw new ReflectionException(StringDecryptor.decrypt(""), th);
		}
	}

	public static Reflector wrap(@NonNull Class<?> clazz) {
		Reflector reflector = new Reflector();
		reflector.clazz = clazz;
		return reflector;
	}

	@SneakyThrows
	public Reflector withConstructor(@Nullable Class<?>... parameterTypes) {
		try {
			// Constructors are not inherited, so only this class is searched, with an exact
			// parameter type match.
			constructor = clazz.getDeclaredConstructor(parameterTypes);
			constructor.setAccessible(true);
			method = null;
			field = null;
			return this;
		} catch (Throwable th) {
			throw new ReflectionException(StringDecryptor.decrypt(""), th);
		}
	}

	@SneakyThrows
	public Method getMethod(@NonNull String name,
			@Nullable Class<?>... parameterTypes) {
		try {
			return clazz.getMethod(name, parameterTypes);
		} catch (NoSuchMethodException e) {
			Class clazz = this.clazz;
			while (clazz != null) {
				try {
					return clazz.getDeclaredMethod(name, parameterTypes);
				} catch (NoSuchMethodException ex) {
					clazz = clazz.getSuperclass();
				}
			}
			throw e;
		}
	}

	@SneakyThrows
	public <R> R newInstance(@Nullable Object... initArgs) {
		Constructor constructor = this.constructor;
		if (constructor == null) {
			throw new ReflectionException(StringDecryptor.decrypt(""));
		}
		try {
			// The target exception is unwrapped so the cause is what the constructor itself threw.
			return (R) constructor.newInstance(initArgs);
		} catch (InvocationTargetException e) {
			throw new ReflectionException(StringDecryptor.decrypt(""), e.getTargetException());
		} catch (Throwable th) {
			throw new ReflectionException(StringDecryptor.decrypt(""), th);
		}
	}

	public <R> R call(@Nullable Object... args) {
		return invoke(receiver, args);
	}

	@SneakyThrows
	public Object checkInstance(@Nullable Object receiver) {
		// Example: binding a String to a Reflector wrapping Integer throws, while null passes here
		// and is judged later against the member's static flag.
		if (receiver != null && !clazz.isInstance(receiver)) {
			throw new ReflectionException(StringDecryptor.decrypt("") + receiver + StringDecryptor.decrypt("") + clazz + StringDecryptor.decrypt(""));
		}
		return receiver;
	}

	@SneakyThrows
	public void checkAccessible(@Nullable Object receiver, @Nullable Member accessibleObject, @NonNull String action) {
		// A null member means the matching with method was not called or a later selection cleared
		// it.
		if (accessibleObject == null) {
			throw new ReflectionException(action + StringDecryptor.decrypt(""));
		} else if ((receiver == null) && !Modifier.isStatic(accessibleObject.getModifiers())) {
			throw new ReflectionException(StringDecryptor.decrypt(""));
		} else {
			checkInstance(receiver);
		}
	}

	@SneakyThrows
	public Reflector withField(@NonNull String fieldName) {
		try {
			field = getField(fieldName);
			field.setAccessible(true);
			constructor = null;
			method = null;
			return this;
		} catch (Throwable th) {
			throw new ReflectionException(StringDecryptor.decrypt(""), th);
		}
	}

	public <R> R get() {
		return getFieldValue(receiver);
	}

	@SneakyThrows
	public Reflector withMethod(@NonNull String name, @Nullable Class<?>... parameterTypes) {
		try {
			method = getMethod(name, parameterTypes);
			method.setAccessible(true);
			constructor = null;
			field = null;
			return this;
		} catch (Exception th) {
			// getMethod throws NoSuchMethodException without declaring it
			if (th instanceof NoSuchMethodException) {
				throw new ReflectionException(StringDecryptor.decrypt(""), th);
			}
			throw th;
		}
	}

	@SneakyThrows
	public <R> R invoke(@Nullable Object receiver, @Nullable Object... args) {
		checkAccessible(receiver, method, StringDecryptor.decrypt(""));
		try {
			// As in newInstance, the cause is the method's own exception rather than the
			// InvocationTargetException.
			return (R) method.invoke(receiver, args);
		} catch (InvocationTargetException e) {
			throw new ReflectionException(StringDecryptor.decrypt(""), e.getTargetException());
		} catch (Throwable th) {
			throw new ReflectionException(StringDecryptor.decrypt(""), th);
		}
	}

	public static class ReflectionException extends Exception {
		public ReflectionException(String msg) {
			super(msg);
		}

		public ReflectionException(String msg, Throwable cause) {
			super(msg, cause);
		}
	}
}
