/*
 * Action that calls onOrientationChange with the stored int; accept casts its argument to
 * OverlayCallbacks, so any other type throws ClassCastException.
 */
package app.core.internal;

import ads.overlay.OverlayCallbacks;

public final class IndexSetterConsumer implements Action2
{
	public final int index;

	public IndexSetterConsumer(final int index)
	{
		this.index = index;
	}

	@Override
	public final void accept(final Object o)
	{
		((OverlayCallbacks) o).onOrientationChange(this.index);
	}
}
