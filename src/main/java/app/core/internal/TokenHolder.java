/*
 * Immutable holder for a single PlayerViewBinder, set at construction.
 */
package app.core.internal;

public final class TokenHolder {
    public final PlayerViewBinder value;

    public TokenHolder(PlayerViewBinder playerViewBinder) {
        this.value = playerViewBinder;
    }
}
