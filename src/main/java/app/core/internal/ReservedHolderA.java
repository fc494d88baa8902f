/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.core.internal;

public final class ReservedHolderA {}
