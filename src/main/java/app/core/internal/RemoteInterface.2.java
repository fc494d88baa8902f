package app.core.internal;

import android.os.IInterface;

/**
 * 接收 {@link Payload} 的 {@link IInterface} 子接口。
 */
public interface RemoteInterface extends IInterface {
    void deliver(Payload payload);
}
