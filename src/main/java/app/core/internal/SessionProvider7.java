/*
 * Provider that returns a new InputEventHolder on every get call, with no caching.
 */
package app.core.internal;

public final class SessionProvider7 implements DependencyProvider
{
	@Override
	public final Object get()
	{
		return new InputEventHolder();
	}
}
