/*
 * A task continuation that, once the task succeeds, serialises the message from builder and pushes
 * it with requestCode through the DynamicLoader found in the task result.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

import tasks.core.Continuation;
import tasks.core.Task;

/**
 * 把 {@link Builder15} 构建出的消息字节交给任务结果中的 {@link DynamicLoader} 发送。
 */
public final class DeliverContinuation implements Continuation {
    public final Builder15 builder;
    public final int requestCode;

    public DeliverContinuation(Builder15 builder, int requestCode) {
        this.builder = builder;
        this.requestCode = requestCode;
    }

    /**
     * 条件满足时发送消息并返回 TRUE，否则返回 FALSE。
     * 远端调用失败只记录日志，不影响返回值。
     */
    @Override
    public Object apply(Task ready) {
        if (!ready.isSuccessful()) {
            return Boolean.FALSE;
        }
        DynamicLoader loader = (DynamicLoader) ready.getResult();
        // build() runs, and its result is cast to ConfigMessage15, before the loader null check. A
        // null task result therefore throws NullPointerException only after the bytes exist.
        byte[] payload = ((ConfigMessage15) builder.build()).toByteArray();
        Objects.requireNonNull(loader);
        try {
            // When the loader is not loaded nothing is sent, yet TRUE is still returned.
            if (loader.loaded) {
                // The delegate is filled in this order before send(): the event code is fixed at 0
                // and the extras are cleared.
                loader.delegate.setPayload(payload);
                loader.delegate.setEventCode(0);
                loader.delegate.setRequestCode(requestCode);
                loader.delegate.setExtras(null);
                loader.delegate.send();
            }
        } catch (RemoteException e) {
            Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }
        return Boolean.TRUE;
    }

}
