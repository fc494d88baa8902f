/*
 * Callbacks for a NamedFuture when it starts, fails, finishes or is cancelled.
 */
package app.core.internal;

public interface TaskListener {
	
	void onStarted( NamedFuture bridge );
	
	void onFailed( NamedFuture bridge, Throwable error );
	
	void onFinished( NamedFuture bridge );
	
	void onCancelled( NamedFuture bridge );
	
}
