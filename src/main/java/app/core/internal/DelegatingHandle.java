/*
 * Placeholder5 subclass that only holds the AdSizeParcel passed to its constructor.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;

public final class DelegatingHandle extends Placeholder5
{
	public final AdSizeParcel delegate;

	public DelegatingHandle(final AdSizeParcel delegate)
	{
		this.delegate = delegate;
	}
}
