/*
 * Holds one shared ObjectProvider, which CoreModule's timerProvider wraps.
 */
package app.core.internal;

public final class ServiceHolder8 {
	public static final ObjectProvider INSTANCE = new ObjectProvider();
}
