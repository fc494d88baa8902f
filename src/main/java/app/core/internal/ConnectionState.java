/*
 * Read-only view of a connection: whether it is connected, its session and its retry count.
 */
package app.core.internal;

public interface ConnectionState {
	
	boolean isConnected();
	
	TaskSource getSession();
	
	int getRetryCount();
	
}
