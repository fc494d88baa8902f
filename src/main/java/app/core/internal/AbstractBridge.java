/*
 * Abstract subclass of CharPredicate that adds no members of its own.
 */
package app.core.internal;

public abstract class AbstractBridge extends CharPredicate {}
