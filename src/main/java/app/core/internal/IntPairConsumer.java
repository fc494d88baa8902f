package app.core.internal;

/**
 * Callback that treats its result as a Bundleable and calls accept with the row and column fixed
 * at construction.
 */
public final class IntPairConsumer implements ResultCallback13 {
    public final int column;
    public final int row;

    public IntPairConsumer(int i, int i2) {
        this.row = i;
        this.column = i2;
    }

    @Override
    public final void onResult(Object obj) {
        // A result of any other type fails here with ClassCastException.
        Bundleable listener = (Bundleable) obj;
        int ignored = EventDispatcher.stateCode;
        int i = this.row;
        int i2 = this.column;
        listener.accept(i, i2);
    }
}
