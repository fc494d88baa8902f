/*
 * Passes its stored code to onFailed on the StateCallback given to accept.
 */
package app.core.internal;

public final class IntValueConsumer implements Action2 {
    public final int code;

    @Override
    public final void accept(Object arg) throws android.os.RemoteException {
        ((StateCallback) arg).onFailed(this.code);
    }

    public IntValueConsumer(final int code) {
        this.code = code;
    }
}
