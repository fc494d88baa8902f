/*
 * Completion callback that fails the future held by its wrapped ListenableValueFuture: when
 * complete, it builds a ConfigException and sets it as that future's exception.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

// 实现Callback3接口的类
public final class ClassifyAction implements Callback3 {
    public final ListenableValueFuture future;

    public ClassifyAction(ListenableValueFuture validator) {
        this.future = validator;
    }

    @Override
    public final void onComplete() {
        ConfigException exception = new ConfigException(StringDecryptor.decrypt(""));
        // The boolean returned by setException is passed to ListenableValueFuture.checkState.
        ListenableValueFuture.checkState(future.future.setException(exception));
    }
}
