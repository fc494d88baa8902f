/*
 * Empty final class with no declared members beyond its implicit default constructor.
 */
package app.core.internal;

public final class PlaceholderHolder3 {}
