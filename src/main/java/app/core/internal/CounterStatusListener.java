/*
 * Records the outcome of an asynchronous call in the owner's callCount: -1 after a failure, 1
 * after a success.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class CounterStatusListener implements ResultCallback
{
	public final PendingOperationCounter owner;

	public CounterStatusListener(final PendingOperationCounter owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onFailure(final Throwable t)
	{
		// The throwable is not kept; only the sign of the counter shows the failure.
		this.owner.callCount.set(-1);
	}

	@Override
	public final void onSuccess(@Nullable final Object o)
	{
		// The success value is ignored, so a null result still counts as success.
		this.owner.callCount.set(1);
	}
}
