package app.core.internal;

import androidx.annotation.Nullable;

public final class ContextSessionHandle extends HostFactory
{
	public ContextSessionHandle(final Initializer sessionConfig)
	{
		super(sessionConfig, null);
	}

	public ContextSessionHandle(final Initializer sessionConfig, @Nullable final MapReceiver mapReceiver)
	{
		super(sessionConfig, mapReceiver);
	}

	/** The form ViewLoaderFactory calls: its web view comes from SessionFactory7.createWebView as a BrowserWebView. */
	public ContextSessionHandle(final Initializer sessionConfig, @Nullable final BrowserWebView webView)
	{
		super(sessionConfig, webView);
	}
}
