package app.core.internal;

public final class IntValueConsumer implements Action2 {
    public final int code;

    @Override
    public final void accept(Object arg) {
        ((Consumer) arg).accept(this.code);
    }

    public IntValueConsumer(final int code) {
        this.code = code;
    }
}
