/*
 * Handles the outcome of a load future: a failure is only logged when loggingEnabled is set, while
 * a success stores the received MapReceiver in the coordinator's state and then sends a new
 * request to the load future's handler or cancels that future.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;

import ads.webview.client.AppContainer;


public final class FutureCallbackHandler implements CompletionCallback {
	public final String tag = StringDecryptor.decrypt("");
	public final AdLoadCoordinator owner;

	public FutureCallbackHandler(AdLoadCoordinator adLoader) {
		this.owner = adLoader;
	}

	@Override
	public void onFailure(Throwable th) {
		if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.loggingEnabled)) {
			AppContainer.INSTANCE.sdkInitializer.logException(th, StringDecryptor.decrypt(""));
		}
	}

	@Override
	public void onSuccess(Object obj) {
		AdLoadCoordinator loader = this.owner;
		MapReceiver receiver = (MapReceiver) obj;
		AdState state = loader.state;
		// The receiver is written under the state's own lock; the load future is read afterwards
		// outside it.
		synchronized (state) {
			state.mapReceiver = receiver;
		}
		LoadFuture future = this.owner.state.getLoadFuture();
		AdRequestData request = this.owner.createRequest(this.tag, true);
		if (request != null && future != null) {
			LoadFuture.track(future.handler.handle(request));
			return;
		}
		// Reached when the request or the future is null; cancel(false) does not interrupt a
		// running task.
		if (future != null) {
			future.cancel(false);
		}
	}
}
