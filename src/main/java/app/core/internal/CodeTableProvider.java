/*
 * Supplies a new Range2 built from the fixed values 11, 12 and 1007 on each get call.
 */
package app.core.internal;

public final class CodeTableProvider implements DependencyProvider
{
	@Override
	public final Object get()
	{
		return new Range2(11, 12, 1007);
	}
}
