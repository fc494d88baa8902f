/*
 * Binder interface for a remote ad service. It has getters for volume, version, enabled state and
 * an asset list; setters for settings, identifiers, muting, test mode and listeners; and
 * initialize, loadAd, showAd and stop. AdServiceProxy sends one transaction code per method, and
 * AdServiceStub2 decodes those codes back into these calls.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.ListCallback;
import app.core.internal.ServiceManager;


import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

public interface AdService extends IInterface {
    float getVolume() throws RemoteException;

    String getVersion() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    List getAssetList() throws RemoteException;

    void initialize() throws RemoteException;

    /**
     * unitId may be null. The wrapper travels as a binder.
     */
    void loadAd(@Nullable String unitId, IObjectWrapper bundle) throws RemoteException;

    void setAppSettings(IntPairParcelable userSettings) throws RemoteException;

    void setCallback(ServiceManager adCreator) throws RemoteException;

    void setEventListener(ListCallback eventListener) throws RemoteException;

    void setListener(AdEventListener eventListener) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void setName(String name) throws RemoteException;

    void setTag(String tag) throws RemoteException;

    void setTestMode(boolean testMode) throws RemoteException;

    void setUserId(@Nullable String userId) throws RemoteException;

    void setVolume(float volume) throws RemoteException;

    /**
     * The parameter order is the reverse of loadAd: the wrapper comes first, then the string id.
     * Each side writes and reads the parcel in this order.
     */
    void showAd(IObjectWrapper bundle, String id) throws RemoteException;

    void stop() throws RemoteException;
}
