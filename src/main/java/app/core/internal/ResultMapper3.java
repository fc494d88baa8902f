/*
 * Maps one input to a ListenableFuture of its result; implementations may throw any of the listed
 * checked exceptions instead of returning.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

// 将输入映射为异步结果的接口
public interface ResultMapper3 {
    ListenableFuture map(Object obj) throws IntegrityException, ConfigException, WrappedException2, ErrorCodeException2, RemoteException, IOException, JSONException;
}
