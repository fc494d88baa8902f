/*
 * Resolves the owner CrashReporter's enabled flag once, using double-checked locking on
 * CrashReporter.initLatch. The flag is true only if the CRASH_REPORTING flag reads true and the
 * dynamic uploader loads without throwing. Once the flag is set, the latch opens so that waiting
 * threads can proceed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class FlagLoader implements Runnable
{
	public final CrashReporter owner;

	public FlagLoader(final CrashReporter owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		// Fast path without taking the lock; a later run after initialization returns here.
		if(this.owner.enabled != null)
		{
			return;
		}
		synchronized(CrashReporter.initLatch)
		{
			// Checked again under the lock because another thread may have finished initialization
			// while this one was waiting.
			if(this.owner.enabled != null)
			{
				return;
			}
			boolean result = false;
			boolean enabled = false;
			try
			{
				// An IllegalStateException from reading the flag leaves enabled false, so
				// reporting stays off.
				enabled = (Boolean) Flags3.CRASH_REPORTING.getValue();
			}
			catch(IllegalStateException ex)
			{
				// treated as disabled
			}
			if(enabled)
			{
				try
				{
					CrashReporter.uploader = DynamicLoader.create(this.owner.host.context, StringDecryptor.decrypt(""), null);
					// Set only after DynamicLoader.create returns, so a throwing loader leaves
					// result false.
					result = enabled;
				}
				catch(Throwable t)
				{
					// loading failed, stays disabled
				}
			}
			else
			{
				result = enabled;
			}
			// Written before the latch opens, so any thread released by the latch sees the final
			// value.
			this.owner.enabled = result;
			CrashReporter.initLatch.open();
		}
	}
}
