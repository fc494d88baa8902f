/*
 * Declares the full remote interface of an ad-serving object. It has getters for a listener, a
 * callback, configuration, extras, a session, a token, state and several strings. It has lifecycle
 * calls such as pause, resume, stop, release and clearCache. It also has setters that take
 * callbacks, parcels, flags and strings. Every method declares RemoteException, so callers must
 * handle a failed or unreachable remote side.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import ads.sdk.mobile.core.common.util.Consumer;
import app.core.internal.Holder2;
import ads.sdk.mobile.core.common.util.RemoteService;
import app.core.internal.ResultListener4;
import app.core.internal.ServiceCallbacks;


import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface ServiceApi extends IInterface {
	/**
	 * The ResultListener returned here is the same type that setResultListener accepts. The same
	 * is true of getCallback and setCallbackHandler.
	 */
	ResultListener getListener() throws RemoteException;
	Callback getCallback() throws RemoteException;
	/**
	 * getConfig returns the same AdSizeParcel type that applyConfig takes. Likewise bindService
	 * and canBind both take an AdRequestParcel.
	 */
	AdSizeParcel getConfig() throws RemoteException;
	Bundle getExtras() throws RemoteException;
	RemoteResponseInfo getSession() throws RemoteException;
	IObjectWrapper getToken() throws RemoteException;
	PlaybackInterface getState() throws RemoteException;
	String getName() throws RemoteException;
	String getKey() throws RemoteException;
	void clearCache() throws RemoteException;
	String getVersion() throws RemoteException;
	void pause() throws RemoteException;
	void resume() throws RemoteException;
	void stop() throws RemoteException;
	void registerObserver(LoaderCallback loaderCallback) throws RemoteException;
	void setFilter(@Nullable IntHolder intHolder) throws RemoteException;
	void setPolicy(AdStateListener adStateListener) throws RemoteException;
	void release() throws RemoteException;
	/**
	 * Besides the request parcel, bindService takes a ResultCallback.
	 */
	void bindService(AdRequestParcel adRequestParcel, ResultCallback iAdLoadedCallback) throws RemoteException;
	void addListener(RemoteService remoteService) throws RemoteException;
	void setDelegate(@Nullable ICallback iAppEventListener) throws RemoteException;
	void connect(ServiceCallbacks serviceCallbacks, String str) throws RemoteException;
	void setToken(IObjectWrapper adContext) throws RemoteException;
	void setTag(String str) throws RemoteException;
	void attachView(ResultListener4 resultListener4) throws RemoteException;
	void setPlaybackHandler(@Nullable Holder2 holder2) throws RemoteException;
	void setResultListener(@Nullable ResultListener iAppEventListener) throws RemoteException;
	void setCallbackHandler(@Nullable Callback rewardedInterstitialAdLoadCallback) throws RemoteException;
	void sendRequest(IntParcel intParcel) throws RemoteException;
	void setErrorListener(@Nullable CacheCallback onContextMenuListener) throws RemoteException;
	void applyConfig(AdSizeParcel adSizeParcel) throws RemoteException;
	void setSource(@Nullable Consumer consumer) throws RemoteException;
	void setMuted(boolean z) throws RemoteException;
	void setStateListener(@Nullable FlagsParcel flagsParcel) throws RemoteException;
	/**
	 * canBind returns a boolean for an AdRequestParcel, where bindService returns nothing.
	 */
	boolean canBind(AdRequestParcel adRequestParcel) throws RemoteException;
	void setEnabled(boolean z) throws RemoteException;
	boolean isRunning() throws RemoteException;
	void setLabel(String str) throws RemoteException;
	/**
	 * This setter takes the concrete ObserverProxy class, while most other setters take
	 * interfaces.
	 */
	void setObserver(ObserverProxy observerProxy) throws RemoteException;
	boolean isReady() throws RemoteException;
}
