/*
 * Declares an empty final class that has no members or behavior.
 */
package app.core.internal;

public final class Defaults3 {}
