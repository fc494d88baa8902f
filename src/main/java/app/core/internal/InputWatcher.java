/*
 * MessageBuilder for MusicCallback messages; both constructors start from MusicCallback's default
 * instance.
 */
package app.core.internal;

public final class InputWatcher extends MessageBuilder implements DynamicMessage
{
	public InputWatcher()
	{
		super(MusicCallback.getDefaultInstance());
	}

	public InputWatcher(final Placeholder20 placeholder20)
	{
		super(MusicCallback.getDefaultInstance());
	}
}
