/*
 * Provider whose get builds a new DefaultSet on each call.
 */
package app.core.internal;

public final class DefaultProvider implements Provider5 {

	

	@Override
	public final Object get() {
		return new DefaultSet();
	}

	
}
