/*
 * Receives one ParcelableInfo event per onEvent call.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public interface EventListener4 {

    void onEvent(ParcelableInfo event);
}
