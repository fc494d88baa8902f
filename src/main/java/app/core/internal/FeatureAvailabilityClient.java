/*
 * Service client, identified to its base class by code 123, that reports whether a feature is
 * available. isFeatureSupported combines a process-wide flag with the feature list of the resolved
 * service. The overrides give the base class the required features, the start action, the
 * descriptor and the way a binder becomes an interface.
 */
package app.core.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AbstractServiceClient;
import app.account.service.ResponseData;
import app.account.service.ServiceClient;
import app.core.FeatureCatalog;
import com.google.android.gms.common.Feature;
import app.listeners.StringDecryptor;
import app.util.ParcelUtils;

public final class FeatureAvailabilityClient extends
        AbstractServiceClient {
    public FeatureAvailabilityClient(
            final Context context,
            final Looper looper,
            final ServiceClient.ConnectionCallbacks connectionCallbacks,
            final ServiceClient.OnConnectionFailedListener connectionFailedListener) {
        super(
                platform.util.ParcelUtils.getApplicationContext(context),
                looper,
                123,
                connectionCallbacks,
                connectionFailedListener);
    }

    public final boolean isFeatureSupported() {
        // While resolvedService is null, a null feature array is passed on to containsFeature.
        final ResponseData serviceVersion = resolvedService;
        final Feature[] supportedFeatures =
                serviceVersion == null ? null : serviceVersion.features;
        // The flag is checked first and short-circuits, so the feature list is examined only when
        // the flag is true. Unboxing the flag throws if the map holds null for it.
        return (Boolean) ParcelHolder.instance.parcelHelpers.get(
                Flags3.FEATURE_FLAG)
                && ParcelUtils.containsFeature(supportedFeatures, FeatureCatalog.FEATURE);
    }

    @Override
    @VisibleForTesting
    public final IInterface createServiceInterface(final IBinder binder) {
        IInterface result = null;
        if (binder == null) {
            return null;
        }

        // queryLocalInterface returns an object only when the binder is in the same process. If
        // that object is already a RemoteServiceProxy2 it is used directly; otherwise the binder
        // is wrapped in a new proxy.
        final IInterface queriedInterface =
                binder.queryLocalInterface(StringDecryptor.decrypt(""));

        if (queriedInterface instanceof RemoteServiceProxy2) {
            result = queriedInterface;
        } else {
            result = new RemoteServiceProxy2(binder);
        }

        return result;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return FeatureCatalog.FEATURES;
    }

    @Override
    @VisibleForTesting
    public final String getStartServiceAction() {
        return StringDecryptor.decrypt(
                ""
        );
    }

    @Override
    @VisibleForTesting
    public final String getServiceDescriptor() {
        return StringDecryptor.decrypt(
                ""
        );
    }
}
