/*
 * Runnable that hands the current network type from a monitor to a wrapped listener.
 */
package app.core.internal;

public final class DispatchTask4 implements Runnable {
	
	public final NetworkStateMonitor request;
	public final WrapperHolder handler;
	
	public DispatchTask4( NetworkStateMonitor request, WrapperHolder handler ) {
		this.request = request;
		this.handler = handler;
	}
	
	@Override
	public void run () {
		// The type is read when run executes, not when the task is built, and handler.wrapped must
		// be non-null by then.
		handler.wrapped.onNetworkTypeChanged( this.request.getNetworkType() );
	}
	
}
