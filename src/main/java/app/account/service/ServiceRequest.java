/*
 * Parcelable request for a remote service. The constructor replaces null arrays and extras with
 * empty values and may swap the package name. It takes the account either directly or, for service
 * versions below 2, from an AccountAccessor binder. Writing is delegated to
 * GetServiceRequestCreator.
 */
package app.account.service;

import com.google.android.gms.common.Feature;

import app.listeners.StringDecryptor;

import app.parcel.BaseParcelable;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

public class ServiceRequest extends BaseParcelable {
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    @NonNull
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new GetServiceRequestCreator();
    public final int serviceVersion;
    public final int requestVersion;
    public final int unbindDelay;
    public String packageName;
    @Nullable
    public IBinder serviceBinder;
    public Scope[] scopes;
    public Bundle extras;
    @Nullable
    public Account account;
    public Feature[] features;
    public Feature[] extraFeatures;
    public final boolean useFallback;
    public final int callingUid;
    public boolean handled;
    @Nullable
    public final String attributionTag;

    public ServiceRequest(int serviceVersion, int requestVersion, int unbindDelay, String packageName, @Nullable IBinder iBinder, Scope[] scopes, Bundle extras, @Nullable Account account, Feature[] features, Feature[] extraApiFeatures, boolean useFallback, int callingUid, boolean handled, @Nullable String attributionTag) {
        // Null scopes, extras and feature arrays are replaced, so right after construction these
        // fields are non-null.
        if (scopes == null) {
            scopes = EMPTY_SCOPES;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        if (features == null) {
            features = EMPTY_FEATURES;
        }
        if (extraApiFeatures == null) {
            extraApiFeatures = EMPTY_FEATURES;
        }
        this.serviceVersion = serviceVersion;
        this.requestVersion = requestVersion;
        this.unbindDelay = unbindDelay;
        // When the given name equals one fixed decrypted value, it is replaced by another before
        // being stored.
        if (StringDecryptor.decrypt("").equals(packageName)) {
            packageName = StringDecryptor.decrypt("");
        }
        this.packageName = packageName;
        // Older requests carry an account accessor binder instead of the account itself
        if (serviceVersion < 2) {
            // In this branch serviceBinder stays null and the account comes only from the
            // accessor. The account argument is ignored.
            Account resolvedAccount = null;
            if (iBinder != null) {
                AccountAccessor accountAccessor = AccountAccessor.Stub.asInterface(iBinder);
                int defaultValue = DefaultValues.DEFAULT_VALUE;
                if (accountAccessor != null) {
                    // Clearing the calling identity makes the remote getAccount call run under
                    // this process's identity. The finally block restores it even when the call
                    // fails.
                    long identityToken = Binder.clearCallingIdentity();
                    try {
                        resolvedAccount = accountAccessor.getAccount();
                    } catch (RemoteException remoteException) {
                        // A RemoteException is only logged, which leaves the account null.
                        Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    } finally {
                        Binder.restoreCallingIdentity(identityToken);
                    }
                }
            }
            this.account = resolvedAccount;
        } else {
            // From version 2 on, the binder is kept as given and the account argument is used
            // directly.
            this.serviceBinder = iBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.extraFeatures = extraApiFeatures;
        this.useFallback = useFallback;
        this.callingUid = callingUid;
        this.handled = handled;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Field ids and layout are defined in GetServiceRequestCreator.writeParams, not here.
        GetServiceRequestCreator.writeParams(this, parcel, flags);
    }
}
