package app.core.internal;

import ads.banner.internal.ParcelHolder;

import ads.webview.client.AppContainer;

import app.listeners.StringTables;

public final class FutureCallbackHandler implements CompletionCallback {
	public final String tag = StringTables.Lookup.StringDecryptor.decrypt("");
	public final AdLoadCoordinator owner;

	public FutureCallbackHandler(AdLoadCoordinator adLoader) {
		this.owner = adLoader;
	}

	@Override
	public void onFailure(Throwable th) {
		if ((Boolean) ParcelHolder.FlagStore.flagReader.read(ConfigKeys.loggingEnabled)) {
			AppContainer.OverlayServices.report(th, StringTables.Lookup.StringDecryptor.decrypt(""));
		}
	}

	@Override
	public void onSuccess(Object obj) {
		AdLoadCoordinator loader = this.owner;
		MapReceiver receiver = (MapReceiver) obj;
		AdState state = loader.state;
		synchronized (state) {
			state.mapReceiver = receiver;
		}
		LoadFuture future = this.owner.state.getLoadFuture();
		AdRequestData request = this.owner.createRequest(this.tag, true);
		if (request != null && future != null) {
			LoadFuture.track(future.handler.handle(request));
			return;
		}
		if (future != null) {
			future.cancel(false);
		}
	}
}
