/*
 * Writes a decrypted string into the tracker's message, then writes a second value that is fetched
 * once by reflectively invoking a static method and shared by every instance through a static
 * field.
 */
package app.core.internal;

import java.lang.reflect.InvocationTargetException;

import app.listeners.StringDecryptor;

public final class ReflectiveStringTask extends BaseTask {
	
	
	public static final Object cacheLock = new Object();
	public static volatile String cachedValue;
 
	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException {
		String value = StringDecryptor.decrypt("");
		this.tracker.copyOnWrite();
		TaskUtil.setValue((TaskUtil) this.tracker.message, value);
		// Double-checked locking
		if (cachedValue == null) {
			synchronized (cacheLock) {
				// Rechecked under the lock so threads that waited do not invoke the method again;
				// volatile lets the unlocked first check see the stored value.
				if (cachedValue == null) {
					cachedValue = (String) method.invoke(null);
				}
			}
		}
		synchronized (tracker) {
			this.tracker.copyOnWrite();
			TaskUtil.setValue((TaskUtil) this.tracker.message, cachedValue);
		}
	}

	public ReflectiveStringTask(final TaskHost progress, final TaskConfig builder, final int index) {
		super(progress, 
			StringDecryptor.decrypt(""),
			StringDecryptor.decrypt(""),
			builder,
			index,
			1);
	}
	
}
