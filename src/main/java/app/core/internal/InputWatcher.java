package app.core.internal;

public final class InputWatcher extends KeyBuilder implements MessageLike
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
