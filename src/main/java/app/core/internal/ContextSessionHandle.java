package app.core.internal;

import androidx.annotation.Nullable;

public final class ContextSessionHandle extends HostFactory
{
	public ContextSessionHandle(final SessionConfig sessionConfig)
	{
		super(sessionConfig, null);
	}

	public ContextSessionHandle(final SessionConfig sessionConfig, @Nullable final MapReceiver mapReceiver)
	{
		super(sessionConfig, mapReceiver);
	}
}
