/*
 * Empty class implementing MarkerInterface, with no fields or methods.
 */
package app.core.internal;

import app.ads.browser.util.MarkerInterface;

public final class NoOpListener5 implements MarkerInterface {}
