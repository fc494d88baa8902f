/*
 * Callback that receives the new value whenever an active flag changes.
 */
package app.core.internal;

public interface ActiveListener {
	
	void onActiveChanged( boolean active );
	
}
