/*
 * Declares an empty final class with no fields or methods.
 */
package app.core.internal;

public final class ReservedHolder {}
