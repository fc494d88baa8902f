/*
 * Declares one method that returns a MediaStreamSource for callers.
 */
package app.core.internal;

public interface DataSourceProvider {

	MediaStreamSource getDataSource();
}
