/*
 * Once the awaited result arrives, casts it to a MapReceiver and registers the stored callback
 * under the stored key.
 */
package app.core.internal;

public final class DeferredRegistration implements ResultCallback
{
	public final String key;
	public final Handler2 callback;

	public DeferredRegistration(final String key, final Handler2 callback)
	{
		this.key = key;
		this.callback = callback;
	}

	/**
	 * A failure drops the registration silently, so the callback is never registered for this key.
	 */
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
