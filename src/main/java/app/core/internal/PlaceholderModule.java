/*
 * Stateless type with no members; CoreModule passes an instance to SessionProvider.
 */
package app.core.internal;

public final class PlaceholderModule {
	public PlaceholderModule() {
	}
}
