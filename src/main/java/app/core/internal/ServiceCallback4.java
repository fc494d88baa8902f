package app.core.internal;

import android.os.IInterface;

import app.core.remote.AdContext;

public interface ServiceCallback4 extends IInterface {

	void onStatus(int status);

	void onData(byte[] message);

	void onResult(AdContext clientId, String result);

	void onIndices(int[] hash);

	void onComplete();

	void onError(int code);
}
