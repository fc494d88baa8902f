// Stand-in for the Dagger module ValueProvider7 hands its value out of, which the first commit lacks: it keeps the value it is given.
package app.core.internal;

public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
