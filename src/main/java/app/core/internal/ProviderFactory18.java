/*
 * Supplies a PlaybackInterface, or fails with WrappedException2.
 */
package app.core.internal;

import ads.banner.internal.PlaybackInterface;

public interface ProviderFactory18 {
    PlaybackInterface provide() throws WrappedException2;
}
