package app.core.internal;

import ads.banner.internal.Listener;

/** The client of an ad's web view: told of ad clicks and of the overlay the ad opens. */
public interface ScrollTarget extends Listener, OverlayClosable {
}
