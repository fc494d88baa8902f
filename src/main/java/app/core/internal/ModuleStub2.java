/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package app.core.internal;

public final class ModuleStub2 {}
