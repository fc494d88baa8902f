package app.core.internal;

public final class DeferredRegistration implements ResultCallback
{
	public final String key;
	public final Action callback;

	public DeferredRegistration(final String key, final Action callback)
	{
		this.key = key;
		this.callback = callback;
	}

	@Override
	public final void onFailure(final Throwable t)
	{
	}

	@Override
	public final void onSuccess(final Object o)
	{
		((MapReceiver) o).registerAction(this.key, this.callback);
	}
}
