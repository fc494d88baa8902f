/*
 * Function that wraps a String in a StringFieldApplier, maps null to null, and throws
 * ClassCastException for input of any other type.
 */
package app.core.internal;

public final class StringWrapFunction implements JsonMapper
{
	/**
	 * Shared instance; the class holds no state, so one object serves every caller.
	 */
	public static final StringWrapFunction INSTANCE = new StringWrapFunction();

	@Override
	public final Object apply(final Object o)
	{
		final String s = (String) o;
		Object o2 = null;
		if(s != null)
		{
			o2 = new StringFieldApplier(s);
		}
		return o2;
	}
}
