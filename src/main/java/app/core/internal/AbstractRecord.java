/*
 * Declares an empty abstract base class with no state or behavior of its own.
 */
package app.core.internal;

public abstract class AbstractRecord {}
