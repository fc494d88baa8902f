/*
 * IInterface-based callback for status, raw bytes, a wrapped-object result with text, int arrays,
 * completion and error codes.
 */
package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ServiceCallback4 extends IInterface {

	void onStatus(int status);

	void onData(byte[] message);

	void onResult(IObjectWrapper clientId, String result);

	void onIndices(int[] hash);

	void onComplete();

	void onError(int code);
}
