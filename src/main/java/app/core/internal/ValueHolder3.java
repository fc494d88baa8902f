/*
 * Holder wrapping a single SessionRequest that is fixed at construction.
 */
package app.core.internal;

public final class ValueHolder3 {
	
	public final SessionRequest value;

	public ValueHolder3(final SessionRequest value) {
		this.value = value;
	}

}
