/*
 * Action that calls onFailed with the stored int on a PageCallback; a RemoteException from that
 * call passes straight out of accept.
 */
package app.core.internal;

public final class LevelSetterConsumer implements Action2
{
	public final int level;

	public LevelSetterConsumer(final int level)
	{
		this.level = level;
	}

	@Override
	public final void accept(final Object o) throws android.os.RemoteException
	{
		((PageCallback) o).onFailed(this.level);
	}
}
