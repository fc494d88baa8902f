/*
 * Abstract base that joins the state kept by FutureState with the CompletableValue contract,
 * adding no members of its own.
 */
package app.core.internal;

public abstract class AbstractValueFuture<V> extends FutureState<V> implements CompletableValue<V> {
}
