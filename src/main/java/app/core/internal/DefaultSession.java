/*
 * A StateHolder subclass that also serves as a TypedCallback and adds no members of its own.
 */
package app.core.internal;

public class DefaultSession extends StateHolder implements TypedCallback {
}
