package app.core.internal;

// 实现Callback3接口的类
public final class ClassifyAction implements Callback3 {
    public final ListenableValueFuture future;

    public ClassifyAction(ListenableValueFuture validator) {
        this.future = validator;
    }

    @Override
    public final void run() {
        ConfigException exception = new ConfigException(StringTables.Lookup.StringDecryptor.decrypt(""));
        ListenableValueFuture.checkState(future.future.setException(exception));
    }
}
