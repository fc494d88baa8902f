/*
 * Final subclass of Placeholder5 that adds no members.
 */
package app.core.internal;

public final class DefaultResult extends Placeholder5 {
}
