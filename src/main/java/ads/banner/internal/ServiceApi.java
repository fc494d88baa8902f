package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.Consumer;
import app.core.internal.Holder2;
import app.core.internal.RemoteService;
import app.core.internal.ResultListener4;
import app.core.internal.ServiceCallbacks;


import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.Nullable;

public interface ServiceApi extends IInterface {
	ResultListener getListener();
	Callback getCallback();
	AdSizeParcel getConfig();
	Bundle getExtras();
	RemoteResponseInfo getSession();
	IObjectWrapper getToken();
	PlaybackInterface getState();
	String getName();
	String getKey();
	void clearCache();
	String getVersion();
	void pause();
	void resume();
	void stop();
	void registerObserver(LoaderCallback loaderCallback);
	void setFilter(@Nullable IntHolder intHolder);
	void setPolicy(AdStateListener adStateListener);
	void release();
	void bindService(AdRequestParcel adRequestParcel, ResultCallback iAdLoadedCallback);
	void addListener(RemoteService remoteService);
	void setDelegate(@Nullable ICallback iAppEventListener);
	void connect(ServiceCallbacks serviceCallbacks, String str);
	void setToken(IObjectWrapper adContext);
	void setTag(String str);
	void attachView(ResultListener4 resultListener4);
	void setPlaybackHandler(@Nullable Holder2 holder2);
	void setResultListener(@Nullable ResultListener iAppEventListener);
	void setCallbackHandler(@Nullable Callback rewardedInterstitialAdLoadCallback);
	void sendRequest(IntParcel intParcel);
	void setErrorListener(@Nullable CacheCallback onContextMenuListener);
	void applyConfig(AdSizeParcel adSizeParcel);
	void setSource(@Nullable Consumer consumer);
	void setMuted(boolean z);
	void setStateListener(@Nullable FlagsParcel flagsParcel);
	boolean canBind(AdRequestParcel adRequestParcel);
	void setEnabled(boolean z);
	boolean isRunning();
	void setLabel(String str);
	void setObserver(ObserverProxy observerProxy);
	boolean isReady();
}
