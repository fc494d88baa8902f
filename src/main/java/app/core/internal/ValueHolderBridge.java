/*
 * Holds the ValueHolder given at construction in a public final field of a BridgeStub subclass.
 */
package app.core.internal;

import ipc.holder.ValueHolder;

public final class ValueHolderBridge extends BridgeStub {

    public final ValueHolder holder;

    public ValueHolderBridge(ValueHolder valueHolder) {
        holder = valueHolder;
    }
}
