/*
 * One ExecutorFactory4, created when the class loads and shared by every caller.
 */
package app.core.internal;

public final class SharedHolder {
	
	public static final ExecutorFactory4 instance = new ExecutorFactory4();
	
}
