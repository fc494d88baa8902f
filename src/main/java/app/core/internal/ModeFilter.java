/*
 * Code filter that accepts only 0 and 1, so 2 or -1 returns false.
 */
package app.core.internal;

public final class ModeFilter implements CodeFilter {
	
	/**
	 * One shared instance, since the filter keeps no state.
	 */
	public static final CodeFilter instance = new ModeFilter();
	
	@Override
	public final boolean isValid(int code ) {
		boolean allowed = code == 0 || code == 1;
		return allowed;
	}
	
}
