/*
 * Joins Listener and OverlayClosable into one type and adds no members.
 */
package app.core.internal;

import ads.banner.internal.Listener;

public interface CompositeListener extends Listener,
        OverlayClosable
         {
}
