/*
 * When the owner has a handle, starts its progress monitor on the current thread, then posts a
 * DispatchRunnable to the main-thread handler.
 */
package app.core.internal;

import app.ads.browser.util.BrowserUtils;

public final class NotifyRunnable implements Runnable
{
	public final PostOwner owner;

	public NotifyRunnable(final PostOwner owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		final Handle handle = this.owner.handle;
		// A null handle makes the run a no-op.
		if(handle != null)
		{
			// Assumes the handle is a CustomVideoView; any other type throws ClassCastException.
			final CustomVideoView custom = (CustomVideoView) handle;
			custom.progressMonitor.start();
			BrowserUtils.mainHandler.post(new DispatchRunnable(custom));
		}
	}
}
